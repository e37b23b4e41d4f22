/*
 * Drives the app's loan screens under Robolectric against the StubServer, starting from the main
 * screen: product list filters, the product detail's cost, collect and share, the three-step
 * personal application with its SMS checks, my applications with their comments, loan officer
 * search, collect and chat, and the conversation list's unread count. Robolectric does not start
 * the screens the app asks for, so tests follow them with Launch.until or build them from the next
 * started intent, and hand results back with receiveResult. The helpers at the end chain the
 * steps: main waits for the GPS city, loanForm waits for a fresh image captcha, fillFirstStep
 * waits for the server to hold an SMS code, and apply walks all three pages. Each test begins from
 * MeSteps.freshInstall, and mobile() gives every call a new number.
 */
package com.ixtetix.quickloan;

import static com.ixtetix.quickloan.MeSteps.clickText;
import static com.ixtetix.quickloan.MeSteps.find;
import static com.ixtetix.quickloan.MeSteps.server;
import static com.ixtetix.quickloan.MeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.loan.LPDetailActivity;
import com.ixtetix.quickloan.activity.loan.LPListActivity;
import com.ixtetix.quickloan.activity.loan.LoanActivity;
import com.ixtetix.quickloan.activity.loan.LoanSuccessActivity;
import com.ixtetix.quickloan.activity.loan.SelectMonthMoneyActivity;
import com.ixtetix.quickloan.activity.manager.ContactCreditMgrActivity;
import com.ixtetix.quickloan.activity.manager.PerfectLoanDataActivity;
import com.ixtetix.quickloan.activity.manager.SearchXDManagerActivity;
import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.activity.me.CommentXDYActivity;
import com.ixtetix.quickloan.activity.me.LoanApplyActivity;
import com.ixtetix.quickloan.activity.me.LoanDetailActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.popup.DetailSharePopup;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.OrderCountApi;
import com.ixtetix.quickloan.api2.ProductFilterApi;
import com.ixtetix.quickloan.api2.UserApi;
import com.ixtetix.quickloan.form2.LoanApplyFormFragment;
import com.ixtetix.quickloan.im.ChatActivity;
import com.ixtetix.quickloan.model.config.TagItem;
import com.ixtetix.quickloan.model.contact.ContactDetailKeys;
import com.ixtetix.quickloan.model.contact.ContactKeys;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.ui.dialog.ReviewRequiredDialog;

import java.io.IOException;
import java.util.List;

import lib.hd.model.IdValueStore;
import lib.hd.notify.GlobalNotifier;
import lib.self.resource.ResourceHelper;
import lib.self.views.RatingView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Products, the loan application, my applications and the loan officers, each from the main screen
 * against the replacement server. The phone is in Beijing (the location stand-in's setting).
 */
@RunWith(RobolectricTestRunner.class)
public class LoanJobsTest {

    /**
     * Counter behind mobile(): static, so it keeps counting across the tests of this class, and
     * each call yields a number not used before in this run, e.g. 1000 gives "13910001000".
     */
    private static int nextMobile = 1000;

    @BeforeClass
    public static void startServer() throws IOException {
        StubServer.startForApp();
    }

    @Before
    public void newInstall() throws IOException {
        // Sets the Beijing coordinates, resets the app's in-memory state and location helper, so
        // every test starts logged out with the GPS city still to be found.
        MeSteps.freshInstall();
    }

    @Test
    public void homePlanOpensTheProductListAndTheFiltersNarrowIt() throws Exception {
        // Opens the first home loan plan and waits for the list to have rows; the plan's own
        // criteria already drop the products that don't fit it.
        LPListActivity list = productList();
        ListView listView = (ListView) list.findViewById(R.id.sr_list_view);
        assertTrue(Launch.texts(listView).contains("薪易贷"));
        assertTrue(Launch.texts(listView).contains("随心借"));
        // The header total must agree with the two names just found in the list.
        assertEquals("2", text(list, R.id.lp_list_tv_sum));

        // a short first page (under getLimit()) is the end: scrolling to it asks for no more
        shadowOf(listView).getOnScrollListener().onScroll(listView, 0, listView.getCount(), listView.getCount());
        // There is nothing to poll for when no request should happen, so the await just blocks one
        // wall-clock second to give a wrongly issued next-page load time to land.
        long end = System.currentTimeMillis() + 1000;
        Launch.await(() -> System.currentTimeMillis() > end);
        // The offset still on its first page shows that no further page was requested.
        assertEquals(1, list.getOffset());
        // count() leaves out headers and footers, so the loading footer doesn't inflate this.
        assertEquals(2, MeSteps.count(listView));

        // amount 10万: 随心借 lends at most 5万
        list.findViewById(R.id.lp_list_filter_money).performClick();
        // The amount popup is the latest PopupWindow the application shows; its
        // filter_common_layout holds one view per amount.
        ViewGroup amounts = (ViewGroup) popup().getContentView().findViewById(R.id.filter_common_layout);
        // clickText climbs from the label to the nearest parent with a click listener, as the
        // label itself may not take taps.
        clickText(amounts, "10万");
        Launch.await(() -> "1".equals(text(list, R.id.lp_list_tv_sum)));
        assertFalse(Launch.texts(listView).contains("随心借"));

        // special 低利率: 薪易贷 has not got it
        list.findViewById(R.id.lp_list_filter_condition).performClick();
        View conditions = popup().getContentView();
        AdapterView<?> specials = (AdapterView<?>) conditions.findViewById(R.id.filter_group_loan_special);
        // Position 3 is the special the comment above names; the item view is passed as null.
        specials.performItemClick(null, 3, 3);
        // Ticking a special alone changes nothing until the popup's submit applies the conditions.
        conditions.findViewById(R.id.filter_condition_tv_submit).performClick();
        Launch.await(() -> "0".equals(text(list, R.id.lp_list_tv_sum)));
    }

    @Test
    public void productDetailRecomputesTheCostAndCollectsAndShares() throws Exception {
        LPListActivity list = productList();
        ListView listView = (ListView) list.findViewById(R.id.sr_list_view);
        // clickRow asks the adapter for a fresh row view and clicks it at the header-adjusted
        // position, so this opens the first product.
        MeSteps.clickRow(listView, 0);
        // The controller is kept so the screen can be paused and resumed after the login below.
        ActivityController<LPDetailActivity> controller =
                Robolectric.buildActivity(LPDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        LPDetailActivity detail = controller.get();
        // The footer's submit only exists once the product's detail has loaded.
        Launch.await(() -> detail.findViewById(R.id.lp_detail_footer_submit) != null);
        assertTrue(Launch.texts(detail.findViewById(R.id.lp_detail_header)).contains("薪易贷"));

        // 10万 over 12 months at 0.78%/month, 0.2%/month management and 1% once
        detail.findViewById(R.id.lp_detail_calculate_money).performClick();
        Intent wheel = shadowOf(detail).getNextStartedActivity();
        // The amount/term picker was started for a result; left index 9 and right index 0 are what
        // the screen reads back as 10万 over 12 months.
        shadowOf(detail).receiveResult(wheel, Activity.RESULT_OK,
                new Intent().putExtra("leftValue", 9).putExtra("rightValue", 0));
        assertEquals("10.00", text(detail, R.id.lp_detail_calculate_tv_money));
        // The expected figures agree with each other: 2400 = 100000 × 0.2% × 12, 1000 = 1% of
        // 100000, 5070 + 2400 + 1000 = 8470 shows as 0.85万, and the 月供 9039.17 = 108470 / 12.
        assertEquals("总利息5070元（0.78%/月)", text(detail, R.id.lp_detail_calculate_tv_item2));
        assertEquals("总管理费2400元（0.2%/月)", text(detail, R.id.lp_detail_calculate_tv_item3));
        assertEquals("一次性收费1000元（1.0%)", text(detail, R.id.lp_detail_calculate_tv_item4));
        assertEquals("总费用：0.85万元", text(detail, R.id.lp_detail_calculate_tv_money_sum));
        assertEquals("月供：9039.17元", text(detail, R.id.lp_detail_calculate_mouth));

        // collecting asks for a login first and is done on return
        detail.findViewById(R.id.lp_detail_footer_collect).performClick();
        // Launch.until follows the detail to the LoginActivity it started; loginOn completes the
        // SMS login there and hands its result back.
        MeSteps.loginOn(Launch.until(detail, LoginActivity.class), mobile());
        // The collect is finished on return, so the screen is paused and resumed as coming back
        // from the login would do.
        controller.pause().resume();
        RadioButton collected = (RadioButton) detail.findViewById(R.id.lp_detail_footer_rb_collect);
        Launch.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collected.isChecked());
        // A second tap on a collected product removes it, so the same button toggles.
        detail.findViewById(R.id.lp_detail_footer_collect).performClick();
        Launch.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collected.isChecked());

        // The share action is the last view with a click listener in the title bar, going
        // depth-first.
        lastClickable(detail.getTitleBar()).performClick();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailSharePopup.class.getName(), share.getComponent().getClassName());
        // The share screen gets the product's name as its title.
        assertEquals("薪易贷", share.getStringExtra("share_title"));
    }

    @Test
    public void personalApplicationLogsInAndEndsOnTheSuccessScreen() throws Exception {
        String mobile = mobile();
        // apply walks all three pages with the default role and picks, then returns the success
        // screen.
        LoanSuccessActivity success = apply(main(), mobile);
        // 1万 for 6 months in Beijing: 生意通 (3万 up) and 房抵快贷 (10万 up) lend no such loan.
        Launch.await(() -> Launch.texts(success.findViewById(R.id.loan_success_tv_describtion)).contains("已为您匹配到2款贷款产品"));
        // The SMS code typed on step 1 also signs the user in, with the application's mobile as
        // the profile's tel.
        assertTrue(App.isLogin());
        assertEquals(mobile, App.getUserProfile().getString(com.ixtetix.quickloan.bean.UserProfile.UserProfileField.tel));

        // A free-text field sent as a number still parses (ResponseParser).
        UserApi user = new UserApi();
        // age arrives as the JSON number 30; the assertion expects it stored as the string "30" in
        // the personage IdValueStore.
        ResponseParser.parseStatus("{\"rs_code\":1000,\"details\":{\"userdata\":{},\"personage\":{\"age\":30}}}", user);
        assertEquals("30", ((IdValueStore) user.getUserInfo().getPersonalInfo().getObject(LoanFormKeys.LoanFormField.age))
                .getString(IdValueStore.IdValueType.val));
    }

    @Test
    public void aWrongOrExpiredSmsCodeIsRefusedAndTheFirstStepStays() throws Exception {
        LoanActivity loan = loanForm(main());
        View step1 = loan.getItem(0).getView();
        String mobile = mobile();
        fillFirstStep(loan, step1, mobile);
        // A code the server did not send for this mobile must be refused with the toast below.
        input(step1, "短信验证码").setText("000000");
        step1.findViewById(R.id.loan_step_footer).performClick();
        Launch.await(() -> "短信验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        // the code sent, once its time is up
        ShadowToast.reset();
        // Moving the server clock a second past CODE_TTL_MILLIS makes the code the server did send
        // too old when it is checked.
        server.advanceClock(StubServer.CODE_TTL_MILLIS + 1000);
        input(step1, "短信验证码").setText(server.smsCode(mobile));
        step1.findViewById(R.id.loan_step_footer).performClick();
        // The toast was reset just before, so this matches only a toast raised by the second
        // submission.
        Launch.await(() -> "短信验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // Both refusals keep the pager on step 1 and leave the user logged out.
        assertEquals(0, loan.getCurrentItem());
        assertFalse(App.isLogin());
    }

    /** The pager offers no way to step 2 first: its page sends it as onPrepareData would, with no order. */
    @Test
    public void aSecondStepWithoutTheFirstIsRefused() throws Exception {
        LoanActivity loan = loanForm(main());
        LoanApplyFormFragment step2 = (LoanApplyFormFragment) loan.getItem(1);
        // Every field is null and the last two empty, so no order from step 1 is named; the server
        // answers with the toast awaited below.
        step2.exeNetworkRequest(0, ApiRequests.applySecondStep(null, null, null, null, null, null, null, null,
                null, null, null, null, "", ""));
        Launch.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request moves the pager nowhere: it stays on step 1.
        assertEquals(0, loan.getCurrentItem());
    }

    @Test
    public void anUnratedOrderBlocksTheNextApplication() throws Exception {
        String mobile = mobile();
        // The first application by this mobile leaves an order not yet rated.
        apply(main(), mobile);
        LoanActivity loan = loanForm(main());
        View step1 = loan.getItem(0).getView();
        // The same mobile gets a new SMS code, so step 1 is valid and only the unrated order can
        // stop it.
        fillFirstStep(loan, step1, mobile);
        input(step1, "短信验证码").setText(server.smsCode(mobile));
        step1.findViewById(R.id.loan_step_footer).performClick();
        // Instead of moving to step 2, step 1 ends on the dialog asking for a rating.
        Launch.await(() -> ShadowDialog.getLatestDialog() instanceof ReviewRequiredDialog);
        assertEquals(0, loan.getCurrentItem());
        ((ReviewRequiredDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_base_style1_tv_right).performClick();
        // The dialog's right-hand button leads to the list of my applications.
        Launch.until(loan, LoanApplyActivity.class);
    }

    @Test
    public void myApplicationShowsItsDetailAndTakesAComment() throws Exception {
        // As 自由职业, not 上班族: 资金周转, 有社保, 有公积金, 有信用卡 (the second option of each).
        apply(main(), mobile(), 2, "贷款用途", "是否有本地社保", "是否有本地公积金", "信用情况");
        MainActivity main = main();
        main.findViewById(R.id.main_tab_me).performClick();
        // Page 4 of the main pager is the Me tab's fragment, holding the my applications entry.
        main.getItem(4).getView().findViewById(R.id.me_main_layout_my_loan_application).performClick();
        LoanApplyActivity applications = (LoanApplyActivity) Launch.until(main, LoanApplyActivity.class);
        ListView rows = (ListView) applications.findViewById(R.id.sr_list_view);
        // The user has exactly one order, the one just filed.
        Launch.await(() -> applications.getCount() == 1);
        assertEquals("状态：服务中", ((TextView) MeSteps.row(rows, 0).findViewById(R.id.item_my_loan_apply_tv_status)).getText());
        MeSteps.clickRow(rows, 0);
        ActivityController<LoanDetailActivity> controller =
                Robolectric.buildActivity(LoanDetailActivity.class, shadowOf(applications).getNextStartedActivity()).setup();
        LoanDetailActivity detail = controller.get();
        // The submit view only appears once the order's detail has loaded.
        Launch.await(() -> detail.findViewById(R.id.loan_detail_tv_submit) != null);
        assertTrue(Launch.texts(detail.findViewById(R.id.order_detial_infor_header)).contains("张三"));
        // apply never changes the amount screen, so the order holds its default of 1万, split into
        // number and unit.
        assertEquals("1", text(detail, R.id.loan_detail_tv_money));
        assertEquals("万", text(detail, R.id.loan_detail_tv_money_tag));
        assertEquals("服务中", text(detail, R.id.loan_detail_tv_status));
        String body = Launch.texts(detail.findViewById(R.id.order_detial_infor_body));
        // Every step-1 role and step-2 answer must appear in the body; the body text goes into the
        // failure message.
        for (String answer : new String[]{"自由职业", "资金周转", "有社保", "有公积金", "有信用卡"}) {
            assertTrue(answer + " in " + body, body.contains(answer));
        }

        detail.findViewById(R.id.loan_detail_tv_submit).performClick();
        Intent toComment = shadowOf(detail).getNextStartedActivity();
        // The comment screen is built from the intent the comment button started.
        CommentXDYActivity comment = Robolectric.buildActivity(CommentXDYActivity.class, toComment).setup().get();
        // The officer's name fills in once the comment screen's data has loaded.
        Launch.await(() -> text(comment, R.id.activity_comment_xdy_tv_name).length() > 0);
        RatingView rating = (RatingView) comment.findViewById(R.id.activity_comment_xdy_rating_comment);
        ViewGroup tags = (ViewGroup) comment.findViewById(R.id.activity_comment_tags);
        // 专业 ticked under 很差 is dropped when the rating changes to 非常满意
        rating.getChildAt(0).performClick();
        // The first tag offered under the one-star rating is ticked here.
        tags.getChildAt(0).findViewById(R.id.common_tag).performClick();
        // Choosing the fifth star rebuilds the tag choices, which is what drops the tag ticked
        // under one star.
        rating.getChildAt(4).performClick();
        // Tag index 3 of the five-star set is the one the officer's page is expected to list
        // below.
        tags.getChildAt(3).findViewById(R.id.common_tag).performClick();
        ((EditText) comment.findViewById(R.id.activity_comment_xdy_et_content)).setText("办理很快");
        comment.findViewById(R.id.activity_comment_xdy_submit).performClick();
        // Submitting ends the comment screen once the server accepts it; its result is then
        // delivered to the detail as onActivityResult would see it.
        Launch.await(comment::isFinishing);
        shadowOf(detail).receiveResult(toComment, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());

        // opened again, the stored comment leaves no comment button
        LoanDetailActivity again = Robolectric.buildActivity(LoanDetailActivity.class, detail.getIntent()).setup().get();
        // A fresh detail screen reads the order again, so the footer check sees the stored comment
        // and not in-memory state.
        Launch.await(() -> Launch.texts(again.findViewById(R.id.order_detial_infor_body)).length() > 0);
        // With the comment stored, the footer gets no views at all.
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.order_detial_infor_footer)).getChildCount());

        // The officer's page shows the comment's tag by name.
        MeSteps.clickText(again.findViewById(R.id.order_detial_infor_body), "王经理");
        // Tapping the officer's name in the body opens the officer's detail screen.
        XDManagerDetailActivity officer = (XDManagerDetailActivity) Launch.until(again, XDManagerDetailActivity.class);
        Launch.await(() -> officer.getCount() > 1);
        // Page 1 of the officer's pager holds the comments list.
        ListView comments = MeSteps.listOf(officer.getItem(1));
        assertTrue(Launch.texts(MeSteps.row(comments, 0)).contains("热情"));
        // The tag dropped by the rating change must not reach the stored comment.
        assertFalse(Launch.texts(MeSteps.row(comments, 0)).contains("专业"));

        // A rating without tags and a comment without labels still parse (ResponseParser).
        JSONObject config = new JSONObject(ResourceHelper.getRawText(R.raw.list_config));
        // The first star's tags array is replaced by an empty string in the bundled list_config
        // JSON.
        config.getJSONObject("details").getJSONObject("service_score").getJSONArray("star").getJSONObject(0).put("tags", "");
        ProductFilterApi ratings = new ProductFilterApi();
        ResponseParser.parseProfile(config.toString(), ratings);
        // The empty string must come out as an empty tags list, not fail the parse.
        assertEquals(0, ((List<?>) ratings.getProductList().get(0).getObject(TagItem.TagField.tags)).size());
        OrderCountApi page = new OrderCountApi();
        // The comment carries content only, with no label_desc key.
        ResponseParser.parseApplyForm("{\"rs_code\":1000,\"details\":{\"commentList\":[{\"content\":\"好\"}]}}", page);
        // A missing label_desc yields an empty list on the parsed item.
        assertEquals(0, ((List<?>) page.getItems().get(0).getObject(ContactKeys.ContactField.label_desc)).size());
    }

    @Test
    public void aLoginOpensTheConsultItWasAskedForOnce() throws Exception {
        XDManagerDetailActivity officer = Robolectric.buildActivity(XDManagerDetailActivity.class,
                new Intent().putExtra("xdmanager_id", "201")).setup().get();
        Launch.await(() -> "王经理".equals(text(officer, R.id.xdmanager_detail_tv_name)));
        // Chat needs a login, so the tap opens the login screen and keeps the consult pending.
        officer.findViewById(R.id.xdmanager_detail_layout_chat).performClick();
        MeSteps.loginOn(Launch.until(officer, LoginActivity.class), mobile());
        // Once logged in, the pending consult goes on to the loan data screen, as a first consult
        // does.
        assertEquals(PerfectLoanDataActivity.class.getName(),
                shadowOf(officer).getNextStartedActivity().getComponent().getClassName());
        // a later login change, as a new avatar sends, opens nothing more
        GlobalNotifier.getInstance().dispatchEmpty(GlobalNotifier.GlobalEvent.login_change_data);
        // The pending consult is used once, so a later login_change_data event starts no screen.
        assertEquals(null, shadowOf(officer).getNextStartedActivity());
    }

    @Test
    public void officerFoundByNameIsCollectedAndConsultedInTheChat() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_tab_ms).performClick();
        // Page 2 of the main pager has the header that opens the officer search.
        main.getItem(2).getView().findViewById(R.id.ms_header_layout).performClick();
        SearchXDManagerActivity search = (SearchXDManagerActivity) Launch.until(main, SearchXDManagerActivity.class);
        EditText keyword = (EditText) search.findViewById(R.id.search_manager_et);
        keyword.setText("王经理");
        // The keyboard's search action runs the query; typing alone does not.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = (ListView) search.findViewById(R.id.sr_list_view);
        // Exactly one officer matches the name.
        Launch.await(() -> search.getCount() == 1);
        assertTrue(Launch.texts(found).contains("城市商业银行"));
        MeSteps.clickRow(found, 0);
        XDManagerDetailActivity officer = (XDManagerDetailActivity) Launch.until(search, XDManagerDetailActivity.class);
        Launch.await(() -> "王经理".equals(text(officer, R.id.xdmanager_detail_tv_name)));
        // Page 0 of the officer's pager must have a view and list the officer's product.
        Launch.await(() -> officer.getCount() > 0 && officer.getItem(0).getView() != null
                && Launch.texts(officer.getItem(0).getView()).contains("薪易贷"));

        officer.findViewById(R.id.xdmanager_detail_layout_store).performClick();
        // Collecting needs a login; after it the collect goes through without another tap.
        MeSteps.loginOn(Launch.until(officer, LoginActivity.class), mobile());
        // The store icon's selected state shows the collect took effect.
        Launch.await(() -> officer.findViewById(R.id.xdmanager_detail_iv_store).isSelected());

        // the first consult asks for the loan data, then opens the chat with it sent
        officer.findViewById(R.id.xdmanager_detail_layout_chat).performClick();
        PerfectLoanDataActivity data = (PerfectLoanDataActivity) Launch.until(officer, PerfectLoanDataActivity.class);
        View form = data.getItem(0).getView();
        input(form, "姓名").setText("张三");
        // pick answers the loan term row with the second entry of each wheel.
        pick(data, row(form, "贷款期限"));
        form.findViewById(R.id.perfect_loan_data_confirm).performClick();
        // Confirming the loan data opens the chat with the officer.
        ChatActivity chat = (ChatActivity) Launch.until(data, ChatActivity.class);
        ViewGroup messages = (ViewGroup) chat.findViewById(R.id.chat_layout_messages);
        // The filled-in data is sent as the first chat message, so the name shows in the thread.
        Launch.await(() -> Launch.texts(messages).contains("姓名：张三"));
        ((EditText) chat.findViewById(R.id.chat_et_input)).setText("请问利率多少");
        chat.findViewById(R.id.chat_tv_send).performClick();
        // An own message shows at once, with no wait.
        assertTrue(Launch.texts(messages).contains("请问利率多少"));
        // An incoming message from the officer's chat id must show in the open thread.
        EMChatManager.getInstance().receiveMessage("xdy201", "月息0.78%");
        Launch.await(() -> Launch.texts(messages).contains("月息0.78%"));

        ContactCreditMgrActivity contacts = Robolectric.buildActivity(ContactCreditMgrActivity.class).setup().get();
        // After the consult, the officer appears on the first page of the contacts screen.
        Launch.await(() -> contacts.getItem(0).getView() != null
                && Launch.texts(contacts.getItem(0).getView()).contains("王经理"));
    }

    @Test
    public void aChatShowsInTheConversationsWithItsUnreadCount() throws Exception {
        MeSteps.login(mobile());
        // the chat login the app login started
        Launch.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() == null);
        ContactDetailKeys officer = new ContactDetailKeys();
        // The chat reads the officer's chat id and name from this object in the manager_data
        // extra.
        officer.save(ContactDetailKeys.ContactDetailField.im_id, "xdy204");
        officer.save(ContactDetailKeys.ContactDetailField.name, "赵经理");
        // the chat as the officer's detail screen opens it
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("manager_data", officer)).setup().get();
        ((EditText) chat.findViewById(R.id.chat_et_input)).setText("想了解消费贷");
        chat.findViewById(R.id.chat_tv_send).performClick();
        // The chat is left before the contacts screen is opened.
        chat.finish();

        ContactCreditMgrActivity contacts = Robolectric.buildActivity(ContactCreditMgrActivity.class).setup().get();
        ListView rows = MeSteps.listOf(contacts.getItem(0));
        assertTrue(Launch.texts(MeSteps.row(rows, 0)).contains("赵经理"));
        // An own message is not unread, so the red dot stays hidden.
        assertFalse(MeSteps.shown(MeSteps.row(rows, 0).findViewById(R.id.manager_item_tv_red_dot)));
        EMChatManager.getInstance().receiveMessage("xdy204", "您好，请问贷多少");
        Launch.await(() -> {
            // The row is fetched again on every poll, as getView binds the adapter's current data.
            TextView unread = (TextView) MeSteps.row(rows, 0).findViewById(R.id.manager_item_tv_red_dot);
            return MeSteps.shown(unread) && "1".equals(unread.getText().toString());
        });
    }

    // ------------------------------------------------------------------ steps

    private static MainActivity main() throws Exception {
        MainActivity main = (MainActivity) MeSteps.main();
        // The GPS city comes from the Beijing coordinates set in freshInstall; product matching
        // and the application rely on it.
        Launch.await(() -> App.getGpsCity() != null);
        return main;
    }

    /** Home, the first loan plan (工薪贷: 5万, 12 months, 消费贷, 信用), its product list. */
    private static LPListActivity productList() throws Exception {
        MainActivity main = main();
        ViewGroup plans = (ViewGroup) main.findViewById(R.id.homepage_layout_loan_plan);
        // The plans are added once home's data arrives, so the first child can't be taken earlier.
        Launch.await(() -> plans.getChildCount() > 0);
        // The first view with a click listener inside the first plan, going depth-first, is what
        // opens its product list.
        firstClickable(plans.getChildAt(0)).performClick();
        LPListActivity list = (LPListActivity) Launch.until(main, LPListActivity.class);
        // The list screen shows rows only after its first page has loaded.
        Launch.await(() -> list.getCount() > 0);
        return list;
    }

    /** Home's petty-loan entry, then the amount and term screen's apply button. */
    private static LoanActivity loanForm(MainActivity main) throws Exception {
        // Notes the captcha the server last issued, so the await below can tell when the form
        // asked for a new one.
        String earlier = server.imageCode(null);
        main.findViewById(R.id.homepage_layout_petty_loan).performClick();
        SelectMonthMoneyActivity amount = (SelectMonthMoneyActivity) Launch.until(main, SelectMonthMoneyActivity.class);
        amount.findViewById(R.id.activity_select_money_month_tv_loan_apply).performClick();
        LoanActivity loan = (LoanActivity) Launch.until(amount, LoanActivity.class);
        // Waits for step 1's view, its phone field and a new image captcha, so the code typed
        // later is the form's own.
        Launch.await(() -> loan.getItem(0).getView() != null && input(loan.getItem(0).getView(), "手机号码") != null
                && server.imageCode(null) != null && !server.imageCode(null).equals(earlier));
        return loan;
    }

    /** Name, age, the employed role, the mobile, the image captcha; then asks for the SMS code. */
    private static void fillFirstStep(LoanActivity loan, View step1, String mobile) throws Exception {
        fillFirstStep(loan, step1, mobile, 0);
        // Role index 0 must show its label on the role row.
        assertEquals("上班族", ((TextView) row(step1, "职业角色").findViewById(R.id.loan_item_tv_right)).getText().toString());
    }

    /** The same, with the role at index role of the role list. */
    private static void fillFirstStep(LoanActivity loan, View step1, String mobile, int role) throws Exception {
        input(step1, "真实姓名").setText("张三");
        input(step1, "当前年龄").setText("30");
        row(step1, "职业角色").performClick();
        // The role row starts a picker for a result; its value extra is the index of the chosen
        // role.
        Intent roles = shadowOf(loan).getNextStartedActivity();
        shadowOf(loan).receiveResult(roles, Activity.RESULT_OK, new Intent().putExtra("value", role));
        input(step1, "手机号码").setText(mobile);
        // imageCode(null) is the image captcha the server issued last, the one the form shows.
        input(step1, "图形验证码").setText(server.imageCode(null));
        // The count-down view requests the SMS code, which needs the captcha just typed.
        step1.findViewById(R.id.loan_item_layout_count_down).performClick();
        // The server holds an SMS code for the mobile only after it accepted the request.
        Launch.await(() -> server.smsCode(mobile) != null);
    }

    /** The three steps of a personal application as 上班族, ending on the success screen. */
    private static LoanSuccessActivity apply(MainActivity main, String mobile) throws Exception {
        // Role index 0 and the single step-2 row 当前单位工龄.
        return apply(main, mobile, 0, "当前单位工龄");
    }

    /** The same as the role at index role, answering the step-2 rows named by rows with pick. */
    private static LoanSuccessActivity apply(MainActivity main, String mobile, int role, String... rows) throws Exception {
        LoanActivity loan = loanForm(main);
        View step1 = loan.getItem(0).getView();
        fillFirstStep(loan, step1, mobile, role);
        input(step1, "短信验证码").setText(server.smsCode(mobile));
        step1.findViewById(R.id.loan_step_footer).performClick();
        // Step 2's rows exist only after the server accepted step 1; rows needs at least one label
        // since rows[0] is read.
        Launch.await(() -> loan.getCurrentItem() == 1 && loan.getItem(1).getView() != null
                && row(loan.getItem(1).getView(), rows[0]) != null);
        View step2 = loan.getItem(1).getView();
        for (String label : rows) {
            // Each named step-2 row gets its picker's second entry.
            pick(loan, row(step2, label));
        }
        step2.findViewById(R.id.loan_step_footer).performClick();
        // Step 3 is a page of its own; its footer submits the application.
        Launch.await(() -> loan.getCurrentItem() == 2 && loan.getItem(2).getView() != null
                && loan.getItem(2).getView().findViewById(R.id.loan_step_footer) != null);
        loan.getItem(2).getView().findViewById(R.id.loan_step_footer).performClick();
        // The success screen is followed from the pager activity that started it.
        return (LoanSuccessActivity) Launch.until(loan, LoanSuccessActivity.class);
    }

    /** Taps a row and answers its picker with the second entry (of each wheel, for a two-wheel row). */
    private static void pick(Activity host, View row) {
        row.performClick();
        Intent wheel = shadowOf(host).getNextStartedActivity();
        shadowOf(host).receiveResult(wheel, Activity.RESULT_OK,
                new Intent().putExtra("leftValue", 1).putExtra("rightValue", 1).putExtra("value", 1));
    }

    // ------------------------------------------------------------------ views

    private static String mobile() {
        // 10000000 plus the counter gives eight digits, so "139" makes an eleven-digit number,
        // e.g. 13910001000.
        return "139" + (10000000 + nextMobile++);
    }

    private static PopupWindow popup() {
        // The latest PopupWindow the application has shown, as the filter buttons open theirs.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The form row whose left label reads label. */
    private static View row(View form, String label) {
        TextView left = find(form, label);
        // The label sits two levels below its row; null when no text matches lets await conditions
        // treat the row as not yet built.
        return left == null ? null : (View) left.getParent().getParent();
    }

    private static EditText input(View form, String label) {
        View row = row(form, label);
        // The row's loan_item_et; null when the label isn't found yet.
        return row == null ? null : (EditText) row.findViewById(R.id.loan_item_et);
    }

    private static View firstClickable(View view) {
        // A view with listeners wins before its own children.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched depth-first in order, so the first hit is the earliest
                // clickable view.
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View lastClickable(View view) {
        // Starts with the view itself, later replaced by any clickable descendant found after it.
        View last = view.hasOnClickListeners() ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = lastClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    // Each later hit overrides the earlier, so the result is the last clickable
                    // view in depth-first order; null if none takes taps.
                    last = found;
                }
            }
        }
        return last;
    }
}
