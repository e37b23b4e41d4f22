/*
 * Drives the app's content screens under Robolectric against one stub server, which is started
 * once for the class, and resets the app before every test. Screens are opened and read through
 * MeSteps helpers, and Launch.await polls a condition while running the main looper, started
 * services and the network, failing after 15 seconds. Pushes go in through
 * PushManager.deliverPayload and come out as notifications whose id is the payload's menu, and the
 * intent saved in each notification's PendingIntent names the screen a tap would open. Collection
 * checks read the per-kind counts shown on MyCollectionActivity's tabs.
 */
package com.ixtetix.quickloan;

import static com.ixtetix.quickloan.MeSteps.click;
import static com.ixtetix.quickloan.MeSteps.server;
import static com.ixtetix.quickloan.MeSteps.shown;
import static com.ixtetix.quickloan.MeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.igexin.sdk.PushManager;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.activity.hdstory.HdStoryViewPagerActivity;
import com.ixtetix.quickloan.activity.loan.LPDetailActivity;
import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.activity.me.HelpActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.me.MsgCenterActivity;
import com.ixtetix.quickloan.activity.me.MyCollectionActivity;
import com.ixtetix.quickloan.activity.me.MyMsgActivity;
import com.ixtetix.quickloan.activity.me.PushDetailWBActivity;
import com.ixtetix.quickloan.activity.me.PushListActivity;
import com.ixtetix.quickloan.activity.me.SettingActivity;
import com.ixtetix.quickloan.activity.popup.DetailSharePopup;
import com.ixtetix.quickloan.activity.popup.SetFontActivity;
import com.ixtetix.quickloan.form.StrategyFragment;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.umeng.socialize.UMShareAPI;

import lib.self.ex.instance.FragmentAdapter;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The content jobs from the main screen: collections, help, the message center and push news,
 * pushes, articles and stories.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Expected links in the tests are built from MeSteps.server's host.
        StubServer.startForApp();
    }

    @Before
    public void newInstall() throws Exception {
        // Tests can run in any order because each one starts from the state MeSteps.freshInstall
        // sets up.
        MeSteps.freshInstall();
    }

    @Test
    public void collectionsListWhatWasCollectedAndUncollectingRemovesIt() throws Exception {
        Activity main = MeSteps.meTab(MeSteps.main());
        MeSteps.login("13300000003");
        LPDetailActivity product = Robolectric.buildActivity(LPDetailActivity.class,
                new Intent().putExtra("id", "101").putExtra("zone_id", "110100")).setup().get();
        // The click waits until the collect view in the footer can be found.
        Launch.await(() -> product.findViewById(R.id.lp_detail_footer_collect) != null);
        click(product, R.id.lp_detail_footer_collect);
        XDManagerDetailActivity officer = Robolectric.buildActivity(XDManagerDetailActivity.class,
                new Intent().putExtra("xdmanager_id", "201")).setup().get();
        View store = officer.findViewById(R.id.xdmanager_detail_iv_store);
        // Waiting for an unselected icon on a shown layout keeps the click from landing too early;
        // once the icon is selected, the collect has gone through.
        Launch.await(() -> !store.isSelected() && officer.findViewById(R.id.xdmanager_detail_layout_store).isShown());
        click(officer, R.id.xdmanager_detail_layout_store);
        Launch.await(store::isSelected);

        MyCollectionActivity mine = MeSteps.open(main, R.id.me_main_layout_collection, MyCollectionActivity.class);
        // One row is expected: the product just collected.
        ListView loans = MeSteps.rows(mine, 1);
        assertTrue(Launch.texts(MeSteps.row(loans, 0)).contains("薪易贷"));
        assertEquals("贷款（1）", text(mine, R.id.me_collection_tv_loan));
        assertEquals("信贷经理（1）", text(mine, R.id.me_collection_tv_manager));
        click(mine, R.id.me_collection_layout_manager);
        // Clicking the manager tab shows the second page, index 1, which lists collected officers.
        ListView officers = MeSteps.listOf(mine.getItem(1));
        assertTrue(Launch.texts(MeSteps.row(officers, 0)).contains("王经理"));

        // A long press on the product asks, then uncollects it.
        loans.getOnItemLongClickListener().onItemLongClick(loans, null, loans.getHeaderViewsCount(), 0);
        MeSteps.confirm();
        Launch.await(() -> "贷款（0）".equals(text(mine, R.id.me_collection_tv_loan)));
        // A newly opened collection screen shows the counts from a fresh load; the manager count
        // is awaited as the sign that the load has finished.
        MyCollectionActivity again = MeSteps.open(main, R.id.me_main_layout_collection, MyCollectionActivity.class);
        Launch.await(() -> "信贷经理（1）".equals(text(again, R.id.me_collection_tv_manager)));
        assertEquals("贷款（0）", text(again, R.id.me_collection_tv_loan));
        // The list under sr_list_view on the reopened screen has no rows left.
        assertEquals(0, MeSteps.count((ListView) again.findViewById(R.id.sr_list_view)));
    }

    @Test
    public void helpShowsEachTypedListAndOpensAnAnswer() throws Exception {
        HelpActivity help = MeSteps.open(MeSteps.meTab(MeSteps.main()), R.id.me_main_layout_my_loan_help,
                HelpActivity.class);
        // Help has typed pages: a type tab moves the pager to its index and selects that tab, and
        // clicking a question row expands its answer.
        ListView first = MeSteps.listOf(help.getItem(0));
        Launch.await(() -> Launch.texts(first).contains("如何收藏产品"));
        click(help, R.id.help_and_feedback_tv_loan);
        assertEquals(1, help.getCurrentItem());
        assertTrue(help.findViewById(R.id.help_and_feedback_tv_loan).isSelected());
        ListView loans = MeSteps.listOf(help.getItem(1));
        Launch.await(() -> Launch.texts(loans).contains("申请后多久有结果"));
        // Because the answer is absent before the click, seeing it afterwards shows that the row
        // expanded in place.
        assertFalse(Launch.texts(loans).contains("信贷经理一般会在1个工作日内联系您。"));
        MeSteps.clickRow(loans, 1);
        Launch.await(() -> Launch.texts(loans).contains("信贷经理一般会在1个工作日内联系您。"));
        click(help, R.id.help_and_feedback_tv_account);
        assertEquals(2, help.getCurrentItem());
        Launch.await(() -> Launch.texts(MeSteps.listOf(help.getItem(2))).contains("如何修改个人资料"));
    }

    @Test
    public void messagesAreMarkedReadOnceListedAndPushNewsOpenTheirPages() throws Exception {
        Activity main = MeSteps.meTab(MeSteps.main());
        MeSteps.login("13600000007");
        View dot = main.findViewById(R.id.me_main_view_msg_red);
        // A newly registered user has an unread welcome message, so the red dot shows.
        assertTrue(shown(dot));

        MsgCenterActivity center = MeSteps.open(main, R.id.me_main_layout_msg, MsgCenterActivity.class);
        ListView messages = MeSteps.rows(center, 2);
        assertTrue(Launch.texts(messages).contains("欢迎注册，祝您借款顺利。"));
        assertEquals("欢迎注册，祝您借款顺利。", text(center, R.id.msg_center_tv_system_name));
        // Listed means read: the unread count on the Me tab goes, and so do the unread marks.
        assertFalse(shown(dot));
        MsgCenterActivity again = MeSteps.open(main, R.id.me_main_layout_msg, MsgCenterActivity.class);
        ListView read = MeSteps.rows(again, 2);
        assertFalse(shown(MeSteps.row(read, 0).findViewById(R.id.my_news_iv_arrow)));

        // The second center item opens the push news list: its first row starts
        // ZXDetailWebViewActivity on page/push_new/601 on the stub host, and its third starts
        // PushDetailWBActivity with that row's title.
        PushListActivity news = MeSteps.open(again, R.id.msg_center_layout_item2, PushListActivity.class);
        ListView items = MeSteps.rows(news, 3);
        MeSteps.clickRow(items, 0);
        Intent article = shadowOf(news).getNextStartedActivity();
        assertEquals(ZXDetailWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(server.getHost() + "page/push_new/601", article.getStringExtra("url"));
        MeSteps.clickRow(items, 2);
        Intent page = shadowOf(news).getNextStartedActivity();
        assertEquals(PushDetailWBActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("系统维护通知", page.getStringExtra("title"));
    }

    @Test
    public void aPushBecomesANotificationThatOpensTheScreenItNames() throws Exception {
        MeSteps.main();
        String link = server.getHost() + "page/push_new/602";
        // The payload's menu, 13, becomes the notification id that notification(13) waits for.
        deliver("{\"type\":2,\"menu\":13,\"title\":\"征信知识讲座\",\"content\":\"本周六开讲\",\"link\":\"" + link
                + "\",\"share_title\":\"讲座\"}");
        Notification lecture = notification(13);
        assertEquals("征信知识讲座", lecture.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent stored in the PendingIntent, so the test can build the
        // activity a tap would open.
        Intent open = shadowOf(lecture.contentIntent).getSavedIntent();
        assertEquals(PushDetailWBActivity.class.getName(), open.getComponent().getClassName());
        PushDetailWBActivity page = Robolectric.buildActivity(PushDetailWBActivity.class, open).setup().get();
        assertEquals(link, shadowOf(page.getWebView()).getLastLoadedUrl());

        // A menu 1 push without a link opens the message center.
        deliver("{\"type\":2,\"menu\":1,\"title\":\"您有新消息\",\"content\":\"点击查看\"}");
        Intent messages = shadowOf(notification(1).contentIntent).getSavedIntent();
        assertEquals(MsgCenterActivity.class.getName(), messages.getComponent().getClassName());
    }

    @Test
    public void anArticleCollectedBeforeLoginIsCollectedOnReturnAndCollectingItTwiceKeepsOneEntry() throws Exception {
        // The article is collected once while logged in, so the later collect adds it a second
        // time.
        MeSteps.login("13200000006");
        click(Robolectric.buildActivity(ZXDetailWebViewActivity.class, firstArticle(MeSteps.main())).setup().get(),
                R.id.webview_titlebar_iv_collect);
        MeSteps.awaitToast("收藏成功");

        // Logged out, the page cannot know the article is collected.
        Activity main = MeSteps.meTab(MeSteps.main());
        SettingActivity setting = MeSteps.open(main, R.id.me_fragment_layout_setting, SettingActivity.class);
        click(setting, R.id.setting_activity_tv_exit);
        MeSteps.confirm();
        // Waiting for the settings screen to finish puts the logout before the article is
        // reopened.
        Launch.await(setting::isFinishing);
        ActivityController<ZXDetailWebViewActivity> page =
                Robolectric.buildActivity(ZXDetailWebViewActivity.class, firstArticle(main)).setup();
        click(page.get(), R.id.webview_titlebar_iv_collect);
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());
        // Launch.until follows the activities the page starts until the login screen shows. After
        // that login, the page is paused and resumed, and a second 收藏成功 toast is expected.
        MeSteps.loginOn(Launch.until(page.get(), LoginActivity.class), "13200000006");
        page.pause().resume();
        MeSteps.awaitToast("收藏成功");

        MyCollectionActivity mine = MeSteps.open(main, R.id.me_main_layout_collection, MyCollectionActivity.class);
        // No loans and exactly one article, although both collects showed 收藏成功, so the second
        // collect added no second entry.
        Launch.await(() -> "贷款（0）".equals(text(mine, R.id.me_collection_tv_loan)));
        assertEquals("资讯（1）", text(mine, R.id.me_collection_tv_msg));
    }

    @Test
    public void aPushForAnUnknownMenuOpensItsLinkAndOneForTheProfileOpensTheLoginWhenLoggedOut() throws Exception {
        MeSteps.main();
        String link = server.getHost() + "page/push_new/603";
        deliver("{\"type\":2,\"menu\":777,\"title\":\"新活动\",\"content\":\"点击查看\",\"link\":\"" + link + "\"}");
        // Menu 777 names no known screen, so the notification opens a plain WebViewActivity on the
        // payload's link.
        Intent open = opens(777);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals(link, shadowOf(page.getWebView()).getLastLoadedUrl());

        String profile = "{\"type\":2,\"menu\":100011,\"title\":\"完善资料\",\"content\":\"点击填写\"}";
        deliver(profile);
        // While logged out, menu 100011 opens the login screen. After login, the same payload
        // opens MyMsgActivity. The await polls because the earlier notification sits under the
        // same id until the new one replaces it.
        assertEquals(LoginActivity.class.getName(), opens(100011).getComponent().getClassName());
        MeSteps.login("13400000008");
        deliver(profile);
        Launch.await(() -> MyMsgActivity.class.getName().equals(opens(100011).getComponent().getClassName()));
    }

    @Test
    public void articlesOpenFromTheStrategyTabWithFontSizeCollectAndShareAndStoriesFromHome() throws Exception {
        Activity main = MeSteps.main();
        MeSteps.login("13500000009");
        // firstArticle leaves the main screen on the strategy tab and returns the article's intent
        // without starting it.
        Intent open = firstArticle(main);
        // A category tab moves the strategy pages to its own articles; the main screen stays on 攻略.
        View strategy = ((MainActivity) main).getItem(1).getView();
        MeSteps.clickText(strategy.findViewById(R.id.strategy_layout_tab), "征信知识");
        ViewPager pages = (ViewPager) strategy.findViewById(R.id.fragment_viewpager);
        // Tapping 征信知识 moves the strategy pager to page 2 and lists that category's articles,
        // while the main pager stays on index 1.
        assertEquals(2, pages.getCurrentItem());
        assertTrue(Launch.texts(MeSteps.listOf(((FragmentAdapter) pages.getAdapter()).getItem(2))).contains("看懂个人征信报告"));
        assertEquals(1, ((MainActivity) main).getCurrentItem());
        // The intent carries the list item as a serializable FavoriteKeys: the web view must load
        // its detail_url, and sharing uses its share_title.
        FavoriteKeys item = (FavoriteKeys) open.getSerializableExtra("strategy_item");
        ActivityController<ZXDetailWebViewActivity> controller =
                Robolectric.buildActivity(ZXDetailWebViewActivity.class, open).setup();
        ZXDetailWebViewActivity article = controller.get();
        assertEquals(item.getString(FavoriteKeys.FavoriteField.detail_url),
                shadowOf(article.getWebView()).getLastLoadedUrl());

        SetFontActivity font = MeSteps.open(article, R.id.webview_titlebar_iv_font, SetFontActivity.class);
        click(font, R.id.popup_tv_font_large);
        assertTrue(font.isFinishing());
        // The chosen font takes effect when the page resumes, so the page is paused and resumed;
        // the large option gives a text zoom of 150.
        controller.pause().resume();
        assertEquals(150, article.getWebView().getSettings().getTextZoom());

        click(article, R.id.webview_titlebar_iv_collect);
        MeSteps.awaitToast("收藏成功");

        DetailSharePopup share = MeSteps.open(article, R.id.webview_titlebar_iv_share, DetailSharePopup.class);
        click(share, R.id.share_tv_wx);
        assertEquals(item.getString(FavoriteKeys.FavoriteField.share_title), UMShareAPI.get(share).getLastShare().title);

        click(main, R.id.main_tab_loan);
        HdStoryViewPagerActivity stories = MeSteps.open(main, R.id.homepage_tv_hdstory, HdStoryViewPagerActivity.class);
        // The test ends once MeSteps.listOf returns for the first story page.
        MeSteps.listOf(stories.getItem(0));
    }

    /** Taps the strategy tab's first article and returns the intent that opens it. */
    private static Intent firstArticle(Activity main) throws Exception {
        click(main, R.id.main_tab_strategy);
        StrategyFragment strategy = (StrategyFragment) ((MainActivity) main).getItem(1);
        // Waits first for the fragment's view and its list, then for at least one row, because
        // clicking row 0 of an empty list would start nothing.
        Launch.await(() -> strategy.getView() != null && strategy.getView().findViewById(R.id.sr_list_view) != null);
        ListView list = (ListView) strategy.getView().findViewById(R.id.sr_list_view);
        Launch.await(() -> MeSteps.count(list) > 0);
        MeSteps.clickRow(list, 0);
        // getNextStartedActivity removes the recorded intent and returns it; the article activity
        // is not built here.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void deliver(String payload) {
        // The payload goes in as UTF-8 bytes, which the Chinese titles need, and the test fails if
        // the push manager rejects it.
        assertTrue(PushManager.getInstance().deliverPayload(RuntimeEnvironment.getApplication(),
                payload.getBytes(StandardCharsets.UTF_8)));
    }

    /** The intent that the notification for menu opens. */
    private static Intent opens(int menu) throws Exception {
        return shadowOf(notification(menu).contentIntent).getSavedIntent();
    }

    private static Notification notification(int id) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // In these tests the id is the payload's menu. The lookup is polled until a notification
        // with that id exists, then read again to return it.
        Launch.await(() -> shadowOf(manager).getNotification(id) != null);
        return shadowOf(manager).getNotification(id);
    }
}
