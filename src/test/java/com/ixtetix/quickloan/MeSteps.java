package com.ixtetix.quickloan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.me.LoginActivity;
import com.ixtetix.quickloan.activity.me.SmsLoginActivity;
import com.ixtetix.quickloan.prefs.ConfigPrefs;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import lib.hd.activity.SelectPhotoPopup;
import lib.hd.location.LocationHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * What a user does on the account screens: start the app past the guide, open the Me tab, log in
 * with the image and SMS codes the replacement server sent, tap, type, answer dialogs.
 */
public final class MeSteps {
    private MeSteps() {
    }

    public static StubServer server;

    /** A new install with nobody signed in, the server already up. */
    public static void freshInstall() throws IOException {
        server = StubServer.startForApp();
        // The device knows where it is (Beijing), so the app's GPS city is found.
        System.setProperty("baidu.location.lat", "39.915");
        System.setProperty("baidu.location.lng", "116.404");
        freshRestart();
    }

    /** As after the process was killed: what was kept in memory is gone, the prefs stay. */
    static void freshRestart() {
        Launch.freshInstall();
        LocationHelper.getInstance().release();
        ((App) RuntimeEnvironment.getApplication()).doDestroy();
    }

    static Activity main() throws Exception {
        ConfigPrefs.getInstance().save(ConfigPrefs.keyShowNewTip, false);
        return Launch.until(Launch.launcher(), MainActivity.class);
    }

    /** Opens the Me tab of the main screen and waits for its views. */
    static Activity meTab(Activity main) throws Exception {
        click(main, R.id.main_tab_me);
        Launch.await(() -> main.findViewById(R.id.me_fragment_layout_setting) != null);
        return main;
    }

    /** Taps viewId and follows the app to the screen of class target. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int viewId, Class<T> target) throws Exception {
        click(from, viewId);
        return (T) Launch.until(from, target);
    }

    /** Logs in through the login screens, as from a login-required action. */
    static void login(String mobile) throws Exception {
        loginOn(Robolectric.buildActivity(LoginActivity.class).setup().get(), mobile);
    }

    /** Logs in on the login screen the app opened and returns from it to the screen below. */
    static void loginOn(Activity login, String mobile) throws Exception {
        SmsLoginActivity sms = smsStep(login, mobile);
        type(sms, R.id.sms_login_et_captcha, server.smsCode(mobile));
        click(sms, R.id.sms_login_tv_login);
        Launch.await(sms::isFinishing);
        returnTo(login, sms);
        assertTrue(login.isFinishing());
    }

    /** On the login screen: waits for the captcha, types the phone and the code, asks for the SMS. */
    static SmsLoginActivity smsStep(Activity login, String mobile) throws Exception {
        ImageView captcha = (ImageView) login.findViewById(R.id.login_iv_get_img_captcha);
        Launch.await(() -> captcha.getBackground() instanceof BitmapDrawable);
        type(login, R.id.login_et_phone_number, mobile);
        type(login, R.id.login_et_verify_code, server.imageCode(null));
        click(login, R.id.login_bt_login);
        return (SmsLoginActivity) Launch.until(login, SmsLoginActivity.class);
    }

    /**
     * Taps the photo row of screen and picks a picture in the photo popup it opens (the popup's
     * camera and crop steps are lib.hd's: its result is handed back as it would be). Returns the
     * picture's bytes.
     */
    static byte[] pickPhoto(Activity screen, int row) throws Exception {
        SelectPhotoPopup popup = open(screen, row, SelectPhotoPopup.class);
        BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xFF2F7BE5);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(image, "png", file);
        shadowOf(screen).receiveResult(popup.getIntent(), Activity.RESULT_OK,
                new Intent().putExtra("pic_path", file.getAbsolutePath()));
        return Files.readAllBytes(file.toPath());
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    static void returnTo(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    public static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
    }

    public static void type(Activity screen, int viewId, String text) {
        ((TextView) screen.findViewById(viewId)).setText(text);
    }

    public static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** The list of a list screen, once it shows count rows. */
    static ListView rows(Activity screen, int count) throws Exception {
        ListView list = (ListView) screen.findViewById(R.id.sr_list_view);
        Launch.await(() -> count(list) == count);
        return list;
    }

    /** The list of a list page, once it shows a row. */
    static ListView listOf(Fragment page) throws Exception {
        Launch.await(() -> page.getView() != null);
        ListView list = (ListView) page.getView().findViewById(R.id.sr_list_view);
        Launch.await(() -> count(list) > 0);
        return list;
    }

    /** Rows without the headers and footers. */
    public static int count(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    public static void clickRow(ListView list, int row) {
        list.performItemClick(row(list, row), list.getHeaderViewsCount() + row, 0);
    }

    public static View row(ListView list, int row) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }

    /** The TextView under view that reads text. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view under root that shows text (or the nearest of its parents that takes taps). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Taps the right-hand (confirm) button of the confirm dialog on top. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_base_style1_tv_right).performClick();
    }

    static void awaitToast(String text) throws Exception {
        Launch.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
