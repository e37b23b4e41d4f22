/*
 * Opens the older screens outside the FAQ, along with their services and the push receiver, with
 * Robolectric and the Intents the app would send. They run against StubServer, which is started
 * once for the class. Each test begins with OldSteps.fresh, signed in as a numbered user when the
 * screen needs one. It then drives the screen by taps, typed text, activity results or raw touch
 * events. Outcomes are checked on the screen, in a toast or dialog, in prefs, in the ad cache,
 * among posted notifications, or on the server through MeSteps.server. Screens started by a screen
 * are followed with OldSteps.next, which rebuilds the target from the started Intent.
 */
package com.ixtetix.quickloan.old;

import static com.ixtetix.quickloan.Launch.await;
import static com.ixtetix.quickloan.MeSteps.click;
import static com.ixtetix.quickloan.MeSteps.text;
import static com.ixtetix.quickloan.old.OldSteps.next;
import static com.ixtetix.quickloan.old.OldSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.ixtetix.quickloan.Launch;
import com.ixtetix.quickloan.MeSteps;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.AdActivity;
import com.ixtetix.quickloan.activity.AdWebViewActivity;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.FAQs.GuideNewAskActivity;
import com.ixtetix.quickloan.activity.loan.XXLoanSuccessActivity;
import com.ixtetix.quickloan.activity.loan.LoanSubmitActivity;
import com.ixtetix.quickloan.activity.loan.ZMCreditActivity;
import com.ixtetix.quickloan.activity.me.FeedbackActivity;
import com.ixtetix.quickloan.activity.me.FindPasswordOneActivity;
import com.ixtetix.quickloan.activity.me.FindPasswordTwoActivity;
import com.ixtetix.quickloan.activity.me.HelpAndFeedbackActivity;
import com.ixtetix.quickloan.activity.me.HelpQuestionActivity;
import com.ixtetix.quickloan.activity.me.MsgCenterActivity;
import com.ixtetix.quickloan.activity.me.MyLoanInfoActivity;
import com.ixtetix.quickloan.activity.photo.PhotoDetailActivity;
import com.ixtetix.quickloan.activity.photo.PhotosActivity;
import com.ixtetix.quickloan.activity.popup.RecordVoicePopup;
import com.ixtetix.quickloan.bean.HelpInfo;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.ZhimaAuthParams;
import com.ixtetix.quickloan.bean.loan.LoanApplyInfo;
import com.ixtetix.quickloan.bean.loan.LoanApplyInfo.LoanApplyInfoKey;
import com.ixtetix.quickloan.getui.PushReceiver;
import com.ixtetix.quickloan.loandetail.StoragePaths;
import com.ixtetix.quickloan.prefs.LoanPrefs;
import com.ixtetix.quickloan.services.AdService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import lib.hd.ad.AdCache;
import lib.hd.b.item.ItemConfig;
import lib.hd.b.item.ItemConfig.ItemField;
import lib.hd.model.IdValueStore;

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
 * The older screens, services and push receiver outside the FAQ, each opened as the host would
 * open it.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startForApp();
    }

    /**
     * Opens the photo grid for photo type 0 with urls as the photos already uploaded; the list is
     * copied into an ArrayList because putStringArrayListExtra takes that type.
     */
    private static PhotosActivity photos(List<String> urls) {
        return open(PhotosActivity.class, new Intent().putExtra(IntentKeys.PHOTO_TYPE_INDEX, 0)
                .putStringArrayListExtra(IntentKeys.PHOTO_URLS, new ArrayList<String>(urls)));
    }

    /**
     * Builds the cell at position through the grid's adapter, so it exists without a layout pass,
     * and returns that cell's child viewId.
     */
    private static View slot(PhotosActivity photos, int position, int viewId) {
        GridView grid = (GridView) photos.findViewById(R.id.photos_gv_content);
        return grid.getAdapter().getView(position, null, grid).findViewById(viewId);
    }

    @Test
    public void aProofPhotoIsAddedThenRemovedOnTheServer() throws Exception {
        OldSteps.fresh("30010");
        PhotosActivity photos = photos(new ArrayList<String>());
        // On an empty grid, position 0 is the add cell; tapping it starts a picker whose result
        // the test hands back below.
        slot(photos, 0, R.id.item_photo_upload_iv_add).performClick();
        Intent pick = shadowOf(photos).getNextStartedActivity();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "house.png");
        // A real 8x8 PNG is written to the cache directory so the screen has a readable file at
        // the path it receives.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Returns the picker's Intent with RESULT_OK and the file under pic_path, as a picker
        // would.
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("pic_path", picture.getPath()));
        // With one photo added the tip offers three more, so the limit is four; after the removal
        // below it offers four again.
        assertEquals("还可以上传3张照片", text(photos, R.id.photos_tv_tip));
        slot(photos, 0, R.id.item_photo_upload_iv_img).performClick();
        click(next(photos, PhotoDetailActivity.class), R.id.photodetail_iv_content);
        // Done uploads the photos and finishes the screen; the server is read only once the screen
        // is finishing.
        click(photos, R.id.photos_tv_done);
        await(photos::isFinishing);
        // One house_img photo for user 30010 on the server means the upload landed.
        List<String> kept = MeSteps.server.photos("30010", "house_img");
        assertEquals(1, kept.size());

        // Reopens the grid with the server's list, so slot 0 is the uploaded photo with its delete
        // control.
        PhotosActivity again = photos(kept);
        slot(again, 0, R.id.item_photo_upload_iv_del).performClick();
        assertEquals("还可以上传4张照片", text(again, R.id.photos_tv_tip));
        click(again, R.id.photos_tv_done);
        await(again::isFinishing);
        // After done, the server holds no house_img photo for the user.
        assertTrue(MeSteps.server.photos("30010", "house_img").isEmpty());
    }

    /**
     * Every LoanApplyInfoKey gets a value, so no field of the submit screen is empty; username
     * gets a name and every other key the same number string.
     */
    private static LoanApplyInfo applicant() {
        LoanApplyInfo info = new LoanApplyInfo();
        for (LoanApplyInfoKey key : LoanApplyInfoKey.values()) {
            IdValueStore field = new IdValueStore();
            field.save(IdValueStore.IdValueType.val, key == LoanApplyInfoKey.username ? "王五" : "110101199001011234");
            info.save(key, field);
        }
        return info;
    }

    @Test
    public void zhimaCreditRefusesSoSubmittingOffersToGiveUpAndNoScoreShows() throws Exception {
        OldSteps.fresh("30011");
        ZhimaAuthParams params = new ZhimaAuthParams();
        params.save(ZhimaAuthParams.ZhimaAuthParamKey.appid, "1001");
        LoanSubmitActivity submit = open(LoanSubmitActivity.class, new Intent()
                .putExtra(IntentKeys.KEY_LOAN_APPLY_INFO, applicant()).putExtra(IntentKeys.KEY_ZHIMA_PARAMS, params));
        // With only an appid in the credit params, tapping the credit button ends in the
        // authorization error toast.
        click(submit, R.id.loan_confirm_zhima);
        assertEquals("授权错误", ShadowToast.getTextOfLatestToast());
        // Submitting without authorization asks in a dialog whether to give up; confirming
        // finishes the submit screen.
        click(submit, R.id.loan_confirm_submit);
        assertEquals("您还未授权芝麻信用，确定放弃本次申请吗？", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.dialog_base_style1_tv_content)).getText().toString());
        MeSteps.confirm();
        assertTrue(submit.isFinishing());

        ZMCreditActivity score = open(ZMCreditActivity.class, new Intent().putExtra(IntentKeys.KEY_LOAN_APPLY_INFO, applicant()));
        // Without authorization the score screen hides its score layout and explains why in a
        // toast.
        await(() -> score.findViewById(R.id.zhima_layout).getVisibility() == View.GONE);
        assertEquals("未授权芝麻信用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOldAdOpensItsPageAndBothLeaveForTheMainScreen() throws Exception {
        OldSteps.fresh(null);
        ItemConfig ad = new ItemConfig();
        ad.save(ItemField.display_time, 3);
        ad.save(ItemField.allow_close, 1);
        // The picture is requested from the local test server, from which the ad screen loads it.
        ad.save(ItemField.img, "http://127.0.0.1/files/ad801.png");
        ad.save(ItemField.url, "about:blank");
        AdActivity adScreen = open(AdActivity.class, new Intent().putExtra("guideAd", ad));
        // Tapping the picture opens the ad's url in the web screen and finishes the ad screen, so
        // back on the page cannot return to it.
        click(adScreen, R.id.ad_iv_img);
        AdWebViewActivity page = next(adScreen, AdWebViewActivity.class);
        assertTrue(adScreen.isFinishing());
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        // Back on the web page starts MainActivity itself, since the ad screen it came from has
        // finished.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushForTheMessagesNotifiesWithTheMessageCenterAndMarksNewMessages() throws Exception {
        OldSteps.fresh(null);
        Context app = RuntimeEnvironment.getApplication();
        // The receiver is called directly with action 10001 and the payload as UTF-8 JSON bytes in
        // the Intent extra.
        new PushReceiver().onReceive(app, new Intent().putExtra("action", 10001).putExtra("payload",
                "{\"menu\":1,\"type\":2,\"title\":\"新消息\",\"content\":\"您有一条新消息\"}".getBytes("UTF-8")));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification is posted, its content intent opens the message center, and the
        // has-message flag in LoanPrefs is set.
        assertEquals(1, shown.size());
        assertEquals(MsgCenterActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(LoanPrefs.getInstance().getBoolean(LoanPrefs.keyHasMsg));
    }

    @Test
    public void theAdServiceCachesTheAdsAndDownloadsTheirPictures() throws Exception {
        OldSteps.fresh(null);
        File picture = new File(StoragePaths.getAdCacheDir() + "ad801.png");
        // Deleted first, so a nonzero length can only come from this run's download.
        picture.delete();
        // Started by hand with start id 1; the test waits for the picture file and then expects
        // the ad list under allAd in AdCache.
        Robolectric.buildService(AdService.class).create().startCommand(0, 1);
        await(() -> picture.length() > 0);
        assertNotNull(AdCache.getInstance().getSerializable("allAd"));
    }

    @Test
    public void helpAndFeedbackShowsTheThreeHelpListsAndOpensTheFeedback() throws Exception {
        OldSteps.fresh(null);
        HelpAndFeedbackActivity help = open(HelpAndFeedbackActivity.class, null);
        // The help screen holds three pages, one per help list; its footer starts
        // FeedbackActivity.
        assertEquals(3, help.getCount());
        click(help, R.id.help_and_feedback_activity_footer);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOtherOldScreensOpenWithTheirData() throws Exception {
        OldSteps.fresh("30012");
        HelpInfo question = new HelpInfo();
        question.save(HelpInfo.HelpField.id, "701");
        question.save(HelpInfo.HelpField.help_ques, "如何申请贷款");
        // The answer for question 701 arrives from the server after the screen opens, so the test
        // waits for the start of the answer text.
        HelpQuestionActivity answer = open(HelpQuestionActivity.class, new Intent().putExtra("help_question", question));
        await(() -> text(answer, R.id.help_question_tv).startsWith("在首页选择贷款产品"));

        MyLoanInfoActivity info = open(MyLoanInfoActivity.class, null);
        await(() -> info.getItem(0).getView() != null);
        // The name shown is the real_name that OldSteps.signIn saved, the user label followed by
        // the uid.
        assertEquals("用户30012", text(info, R.id.my_loan_info_tv_name));

        // Each of these screens finishes when its single button, found by its label, is tapped.
        for (Class<? extends Activity> leaf : List.of(GuideNewAskActivity.class, XXLoanSuccessActivity.class)) {
            Activity screen = open(leaf, null);
            MeSteps.clickText(screen.getWindow().getDecorView(), leaf == GuideNewAskActivity.class ? "我知道了" : "查看我的申请");
            assertTrue(screen.isFinishing());
        }
        assertTrue(Launch.texts(open(FindPasswordTwoActivity.class, null).getWindow().getDecorView()).contains("设置新密码 | "));
        // Only checks that this screen can be built; nothing on it is used.
        open(FindPasswordOneActivity.class, null);

        RecordVoicePopup voice = open(RecordVoicePopup.class, null);
        View record = voice.findViewById(R.id.record_popu_voice);
        // Pressing the record view shows the recording animation; releasing it with both events at
        // time 0 counts as too short a recording.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, voice.findViewById(R.id.record_popu_anim).getVisibility());
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("时间过短，请重新录制", ShadowToast.getTextOfLatestToast());
    }
}
