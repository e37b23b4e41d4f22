/*
 * Drives the me-tab account jobs of the loan app under Robolectric against a stub HTTP server that
 * is started once for the class. Every test begins from MeSteps.freshInstall, opens screens
 * through MeSteps helpers that click a view and build the started activity, and waits for
 * asynchronous work with Launch.await or Launch.until. The server object gives the stub's side:
 * SMS codes, received feedback and the published release. Login state is checked both in App and
 * in the chat SDK, and a restart re-reads it from stored prefs.
 */
package com.ixtetix.quickloan;

import static com.ixtetix.quickloan.MeSteps.click;
import static com.ixtetix.quickloan.MeSteps.server;
import static com.ixtetix.quickloan.MeSteps.text;
import static com.ixtetix.quickloan.MeSteps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.easemob.chat.EMChat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtetix.quickloan.activity.GLCitiesListActivity;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.activity.me.FeedbackActivity;
import com.ixtetix.quickloan.activity.me.HDProductActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.me.MeEditActivity;
import com.ixtetix.quickloan.activity.me.MyCollectionActivity;
import com.ixtetix.quickloan.activity.me.MyMsgActivity;
import com.ixtetix.quickloan.activity.me.SettingActivity;
import com.ixtetix.quickloan.activity.me.SmsLoginActivity;
import com.ixtetix.quickloan.activity.popup.ActionSharePopup;
import com.ixtetix.quickloan.activity.popup.SharePopup;
import com.ixtetix.quickloan.activity.popup.WheelPopup;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import lib.hd.activity.update.VersionUpdateActivity;
import lib.hd.services.VersionUpdateService;
import lib.self.view.wheel.WheelView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The account jobs from the main screen: SMS login, profile, feedback, settings and sharing,
 * customer service and the recommended apps.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test, so every test in the class talks to the same stub server.
        StubServer.startForApp();
    }

    @Before
    public void newInstall() throws Exception {
        // Runs before each test so that each starts from the state freshInstall sets up, whatever
        // ran before it.
        MeSteps.freshInstall();
    }

    @Test
    public void smsLoginFromALoginRequiredActionSurvivesARestartAndLogoutEndsItWithTheChat() throws Exception {
        Activity main = MeSteps.main();
        // Home's message-center icon needs a login: the prompt, then the login screens.
        ((android.view.View) main.findViewById(R.id.homepage_tv_msg_num).getParent()).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还未登录，请登录",
                ((android.widget.TextView) prompt.findViewById(R.id.dialog_base_style1_tv_content)).getText().toString());
        MeSteps.confirm();
        // Confirming the prompt starts the login screen from main, and Launch.until waits for it
        // and returns it.
        LoginActivity login = (LoginActivity) Launch.until(main, LoginActivity.class);
        SmsLoginActivity sms = MeSteps.smsStep(login, "13800000001");
        // The SMS step shows the number masked to its first three and last four digits.
        assertEquals("138****0001", text(sms, R.id.sms_login_tv_mobile_num));
        // The release build leaves the code to the user.
        assertEquals("", text(sms, R.id.sms_login_et_captcha));

        // A wrong code is refused with the server's reason.
        type(sms, R.id.sms_login_et_captcha, server.smsCode("13800000001") + "9");
        click(sms, R.id.sms_login_tv_login);
        MeSteps.awaitToast("短信验证码错误或已过期");
        assertFalse(App.isLogin());

        type(sms, R.id.sms_login_et_captcha, server.smsCode("13800000001"));
        click(sms, R.id.sms_login_tv_login);
        // The SMS screen finishes on success. returnTo delivers its result to the login screen,
        // which must then finish as well.
        Launch.await(sms::isFinishing);
        MeSteps.returnTo(login, sms);
        assertTrue(login.isFinishing());
        assertTrue(App.isLogin());
        // The chat login happens asynchronously after the app login, so it is awaited.
        Launch.await(() -> EMChat.getInstance().isLoggedIn());

        // Restart: the process is gone, the login is read back from the prefs.
        MeSteps.freshRestart();
        Activity again = MeSteps.meTab(MeSteps.main());
        assertEquals("138****0001", text(again, R.id.me_main_tv_tel));

        SettingActivity setting = MeSteps.open(again, R.id.me_fragment_layout_setting, SettingActivity.class);
        click(setting, R.id.setting_activity_tv_exit);
        MeSteps.confirm();
        // Confirming the logout finishes Settings. Both the app and chat logins must then be gone,
        // and the tab shows its logged-out label.
        Launch.await(setting::isFinishing);
        assertFalse(App.isLogin());
        assertFalse(EMChat.getInstance().isLoggedIn());
        assertEquals("登录体验更多", text(again, R.id.me_main_tv_tel));
        // The login screen offers the phone that logged in last.
        LoginActivity next = MeSteps.open(again, R.id.me_main_tv_tel, LoginActivity.class);
        // After logout the login screen prefills the last phone in full, not masked.
        assertEquals("13800000001", text(next, R.id.login_et_phone_number));
    }

    @Test
    public void aLoginRequiredRowSendsALoggedOutUserToLoginAndBackToTheMeTab() throws Exception {
        Activity main = MeSteps.meTab(MeSteps.main());
        // While logged out, the collection row opens login instead of the collection.
        LoginActivity login = MeSteps.open(main, R.id.me_main_layout_collection, LoginActivity.class);
        MeSteps.loginOn(login, "13100000004");
        // After loginOn the same me tab, not a new one, shows the masked number.
        assertEquals("131****0004", text(main, R.id.me_main_tv_tel));
        // The same row now opens the collection, which shows the user was returned to the tab
        // logged in.
        MeSteps.open(main, R.id.me_main_layout_collection, MyCollectionActivity.class);
    }

    @Test
    public void profileEditsReachTheServerAndComeBackWithTheNextLogin() throws Exception {
        Activity main = MeSteps.meTab(MeSteps.main());
        MeSteps.login("13900000002");
        // The test waits until App has a GPS city before opening the profile screen.
        Launch.await(() -> App.getGpsCity() != null);
        MyMsgActivity info = MeSteps.open(main, R.id.me_main_tv_tel, MyMsgActivity.class);
        assertEquals("139****0002", text(info, R.id.my_msg_tv_phone));

        MeEditActivity name = MeSteps.open(info, R.id.my_msg_name, MeEditActivity.class);
        // Spaces are typed around the name, but the stored profile value is awaited without them.
        type(name, R.id.me_edit_ev_content, " 张三 ");
        click(name, R.id.me_edit_submit);
        MeSteps.returnTo(info, name);
        // Each edit reaches the server asynchronously, so the local profile field is polled until
        // it changes.
        Launch.await(() -> "张三".equals(App.getUserProfile().getString(UserProfileField.real_name)));

        // The ID is stored and sent as typed.
        MeEditActivity id = MeSteps.open(info, R.id.my_msg_identity, MeEditActivity.class);
        type(id, R.id.me_edit_ev_content, "11010519491231002X");
        click(id, R.id.me_edit_submit);
        MeSteps.returnTo(info, id);
        Launch.await(() -> "11010519491231002X".equals(App.getUserProfile().getString(UserProfileField.id_card)));

        WheelPopup sex = MeSteps.open(info, R.id.my_msg_sex, WheelPopup.class);
        ((WheelView) sex.findViewById(R.id.mode_wv_activity_mode_wheel)).setCurrentItem(1);
        click(sex, R.id.confirm_btn_activity_mode_wheel);
        MeSteps.returnTo(info, sex);
        Launch.await(() -> "2".equals(App.getUserProfile().getString(UserProfileField.sex)));

        GLCitiesListActivity cities = MeSteps.open(info, R.id.my_msg_city, GLCitiesListActivity.class);
        ExpandableListView list = (ExpandableListView) cities.findViewById(lib.self.Res.IdRes.group_listview);
        // This picks the first city of the first group. The name comes from the list's result
        // extra, not a fixed string, so the check follows the bundled city data.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        String city = shadowOf(cities).getResultIntent().getStringExtra("zone_names");
        MeSteps.returnTo(info, cities);
        Launch.await(() -> city.equals(App.getUserProfile().getString(UserProfileField.zone_name)));

        // pickPhoto returns the bytes it supplied as the photo, so they can be compared with what
        // the server serves later.
        byte[] picture = MeSteps.pickPhoto(info, R.id.my_msg_photo);
        MeSteps.awaitToast("头像上传成功");

        // The next login brings all of it back from the server; the avatar is served there.
        MeSteps.login("13900000002");
        info = MeSteps.open(MeSteps.meTab(MeSteps.main()), R.id.me_main_tv_tel, MyMsgActivity.class);
        assertEquals("张三", text(info, R.id.my_msg_tv_name));
        assertEquals("女", text(info, R.id.my_msg_tv_sex));
        assertEquals("11010519491231002X", text(info, R.id.my_msg_tv_identity));
        assertEquals(city, text(info, R.id.my_msg_tv_city));
        // The avatar field holds a URL on the stub server that must serve the exact picked bytes.
        assertArrayEquals(picture, fetch(App.getUserProfile().getString(UserProfileField.avatar)));
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsTextWithAPicture() throws Exception {
        Activity main = MeSteps.meTab(MeSteps.main());
        MeSteps.login("13700000005");
        FeedbackActivity feedback = MeSteps.open(main, R.id.me_main_layout_feedback, FeedbackActivity.class);
        // The count is taken before sending because the stub keeps feedback across tests in the
        // class.
        int before = server.feedback().size();
        // Sending with no text only shows a toast and sends nothing.
        click(feedback, R.id.feedback_tv_comment);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        byte[] picture = MeSteps.pickPhoto(feedback, R.id.feedback_select_picture);
        type(feedback, R.id.feedback_et_content, "希望增加更多产品");
        click(feedback, R.id.feedback_tv_comment);
        MeSteps.awaitToast("感谢您的关注与支持");
        // A successful send finishes the screen and adds exactly one entry with the typed content.
        assertTrue(feedback.isFinishing());
        List<JsonObject> sent = server.feedback();
        assertEquals(before + 1, sent.size());
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("希望增加更多产品", last.get("content").getAsString());
        // The picture is uploaded and referenced by a URL that must serve the same bytes.
        assertArrayEquals(picture, fetch(last.get("image").getAsString()));
    }

    @Test
    public void settingsCheckTheVersionOpenAboutAndShareTheApp() throws Exception {
        SettingActivity setting = MeSteps.open(MeSteps.meTab(MeSteps.main()), R.id.me_fragment_layout_setting,
                SettingActivity.class);
        assertEquals("当前版本V3.00", text(setting, R.id.setting_activity_layout_tv_verson));
        // Logged out: no logout button.
        assertFalse(MeSteps.shown(setting.findViewById(R.id.setting_activity_tv_exit)));

        // The server's version is the installed one.
        click(setting, R.id.setting_activity_layout_update);
        // With the stub's release equal to the installed version, the check only shows this toast.
        MeSteps.awaitToast("已是最新版本");
        // A newer release: Settings offers it by title, and so does the prompt each notification
        // starts, with its text; 立即更新 opens its download.
        String apk = "http://download.example/quickloan-301.apk";
        // release swaps in a newer release and returns the previous one. Gson's parser accepts the
        // single-quoted JSON.
        JsonObject shipped = server.release(JsonParser.parseString("{'version':301,'title':'示例贷 3.01',"
                + "'desc':'修复已知问题','updateURL':'" + apk + "','uptype':0}").getAsJsonObject());
        try {
            click(setting, R.id.setting_activity_layout_update);
            // The update dialog appears asynchronously, so the test waits until one containing the
            // new title is showing.
            Launch.await(() -> ShadowDialog.getLatestDialog() != null
                    && MeSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "示例贷 3.01") != null);
            MeSteps.confirm();
            // Confirming starts an activity whose data is the release's download URL.
            assertEquals(apk, shadowOf(setting).getNextStartedActivity().getDataString());
            // Starting the update service directly makes it launch the notification prompt, which
            // shows the release's title and description.
            RuntimeEnvironment.getApplication().startService(new Intent(setting, VersionUpdateService.class));
            VersionUpdateActivity prompt = (VersionUpdateActivity) Launch.until(setting, VersionUpdateActivity.class);
            assertEquals("示例贷 3.01", text(prompt, R.id.version_update_tv_title));
            assertEquals("修复已知问题", text(prompt, R.id.version_update_tv_content));
            click(prompt, R.id.version_update_tv_update);
            assertEquals(apk, shadowOf(prompt).getNextStartedActivity().getDataString());
        } finally {
            // The previous release is restored even if an assertion fails, so later tests see the
            // installed version as current again.
            server.release(shipped);
        }
        // No market app here.
        click(setting, R.id.setting_activity_layout_score);
        // With no market app installed, rating the app only shows this toast.
        assertEquals("无此应用", ShadowToast.getTextOfLatestToast());

        click(setting, R.id.setting_activity_layout_about);
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于示例贷", about.getStringExtra("title"));
        // A share link inside a web page opens the share popup with the link's texts.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, about).setup().get();
        // The share data is URL-encoded JSON placed in the link's query string.
        String link = "http://www.share.example/?" + URLEncoder.encode("{\"title\":\"邀请好友\",\"content\":\"一起来借款\","
                + "\"url_long\":\"http://invite.example/long\",\"url_short\":\"http://invite.example/s\"}", "utf-8");
        // The page's client must claim the link, returning true, instead of loading it, and then
        // open the share popup.
        assertTrue(shadowOf(page.getWebView()).getWebViewClient().shouldOverrideUrlLoading(page.getWebView(), link));
        ActionSharePopup invite = (ActionSharePopup) Launch.until(page, ActionSharePopup.class);
        click(invite, R.id.share_tv_sina);
        // The share SDK's last recorded share shows what the button sent: the title and the short
        // URL from the link.
        UMShareAPI.ShareRecord sina = UMShareAPI.get(invite).getLastShare();
        assertEquals("邀请好友", sina.title);
        assertEquals("http://invite.example/s", sina.targetUrl);

        SharePopup share = MeSteps.open(setting, R.id.setting_activity_layout_share, SharePopup.class);
        click(share, R.id.share_tv_wx);
        UMShareAPI.ShareRecord shared = UMShareAPI.get(share).getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        assertEquals("让天下没有难贷的款", shared.title);
        // The settings share uses the app's fixed title and page, not link data.
        assertEquals("http://www.loan-app.example/h5/m/index.html", shared.targetUrl);
        // The QZone button is the QQ-friends button here.
        assertEquals("QQ好友", text(share, R.id.share_tv_qzone));
        click(share, R.id.share_tv_qzone);
        assertEquals(SHARE_MEDIA.QQ, UMShareAPI.get(share).getLastShare().platform);
    }

    @Test
    public void customerServiceIsDialledAndRecommendedAppsOpenInTheBrowser() throws Exception {
        Activity main = MeSteps.meTab(MeSteps.main());
        click(main, R.id.me_main_layout_calc);
        Dialog call = ShadowDialog.getLatestDialog();
        // The call dialog shows the service number, and confirming it dials that number and closes
        // the dialog.
        assertEquals("4000000000",
                ((android.widget.TextView) call.findViewById(R.id.dialog_tv_phone)).getText().toString());
        call.findViewById(R.id.dialog_submit).performClick();
        // The dial intent is started from the application, so it is read from the application's
        // shadow and not the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertFalse(call.isShowing());

        HDProductActivity apps = MeSteps.open(main, R.id.me_fragment_layout_more, HDProductActivity.class);
        // rows is given the expected row count 2 for the recommended-apps list.
        ListView list = MeSteps.rows(apps, 2);
        assertTrue(Launch.texts(MeSteps.row(list, 0)).contains("房贷计算器"));
        MeSteps.clickRow(list, 1);
        Intent browse = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        // Clicking the second app opens a browser at the stub server's page for it.
        assertEquals(server.getHost() + "page/app/902", browse.getDataString());
    }

    private static byte[] fetch(String url) throws Exception {
        // An empty URL fails here with a clear assertion instead of as an error inside URL.
        assertFalse(url.isEmpty());
        try (InputStream in = new URL(url).openStream()) {
            // readAllBytes reads the whole response, and the stream is closed by the try block.
            return in.readAllBytes();
        }
    }
}
