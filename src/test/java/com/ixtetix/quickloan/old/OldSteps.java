package com.ixtetix.quickloan.old;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.loandetail.UserPrefs;
import com.ixtetix.quickloan.prefs.ConfigPrefs;
import com.ixtetix.quickloan.prefs.HomePrefs;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import lib.hd.ad.AdCache;
import lib.hd.prefs.SpPrefsHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * Opening the older screens from an Intent, as the host would, and using them: tap, type, wait
 * for the replacement server's answer.
 */
final class OldSteps {
    private OldSteps() {
    }

    static StubServer server;

    /** A new install with the server up; signed in as uid when uid is not null. */
    static void fresh(String uid) throws IOException {
        server = StubServer.startForApp();
        ConfigPrefs.getInstance().free();
        HomePrefs.getInstance().free();
        LoanPrefs.getInstance().free();
        UserPrefs.getInstance().free();
        AdCache.getInstance().free();
        SpPrefsHolder.getInstance().free();
        ((App) RuntimeEnvironment.getApplication()).doDestroy();
        signIn(uid);
    }

    static void signIn(String uid) {
        UserProfile user = null;
        if (uid != null) {
            user = new UserProfile();
            user.save(UserProfileField.uid, uid);
            user.save(UserProfileField.real_name, "用户" + uid);
            user.save(UserProfileField.tel, "138" + uid);
        }
        App.setUser(user);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for from to start a screen of class target and opens it with that Intent. */
    static <T extends Activity> T next(Activity from, Class<T> target) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(target.getName()));
        return open(target, intent);
    }

    /** Runs the main looper (and so the network) until done. */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
    }

    static void type(Activity screen, int viewId, String text) {
        ((TextView) screen.findViewById(viewId)).setText(text);
    }

    static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** Taps the view under root that shows text. */
    static boolean clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The list listId of screen, once it shows count rows. */
    static ListView rows(Activity screen, int listId, int count) throws Exception {
        ListView list = (ListView) screen.findViewById(listId);
        await(() -> count(list) == count);
        return list;
    }

    static int count(ListView list) {
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static View row(ListView list, int row) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }

    static void clickRow(ListView list, int row) {
        list.performItemClick(row(list, row), list.getHeaderViewsCount() + row, 0);
    }

    /** The texts shown under view, in layout order. */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the confirm (right) button of the confirm dialog on top. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_base_style1_tv_right).performClick();
    }
}
