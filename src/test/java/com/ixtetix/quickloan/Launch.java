package com.ixtetix.quickloan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.quickloan.activity.SplashActivity;
import com.ixtetix.quickloan.loandetail.UserPrefs;
import com.ixtetix.quickloan.model.config.ConfigManager;
import com.ixtetix.quickloan.prefs.ConfigPrefs;
import com.ixtetix.quickloan.prefs.HomePrefs;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import java.time.Duration;
import java.util.concurrent.Callable;

import lib.hd.ad.AdCache;
import lib.hd.prefs.SpPrefsHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher as the system does and follows the activities each screen
 * starts. The replacement server answers the requests (StubServer.startForApp before the app is
 * created).
 */
public final class Launch {
    private Launch() {
    }

    /**
     * Each test runs as a new install: the signed-in user and the prefs singletons of an earlier
     * test are dropped.
     */
    public static void freshInstall() {
        ((App) RuntimeEnvironment.getApplication()).doDestroy();
        ConfigPrefs.getInstance().free();
        HomePrefs.getInstance().free();
        LoanPrefs.getInstance().free();
        UserPrefs.getInstance().free();
        AdCache.getInstance().free();
        SpPrefsHolder.getInstance().free();
        ConfigManager.getInstance().execute();
    }

    static Activity launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, main).setup().get();
    }

    /** Runs the main looper (and the network) until the screen shown is of class target. */
    static Activity until(Activity from, Class<? extends Activity> target) throws Exception {
        Activity[] shown = {from};
        await(() -> {
            Intent next = shadowOf(shown[0]).getNextStartedActivity();
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> clz = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                shown[0] = Robolectric.buildActivity(clz, next).setup().get();
            }
            return target.isInstance(shown[0]);
        });
        return shown[0];
    }

    /** Runs the app until the activity from starts another one, and returns its class. */
    static Class<?> next(Activity from) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Class.forName(shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Runs the main looper, the network and the services the app starts (as the system would)
     * until done.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> clz = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(clz, service).create().startCommand(0, 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The texts of the TextViews under view, in layout order, that show something. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
