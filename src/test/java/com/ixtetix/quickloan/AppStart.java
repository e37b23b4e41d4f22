package com.ixtetix.quickloan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.prefs.ConfigPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/**
 * Starts the app as a device would: the manifest's Application class, then its launcher activity,
 * with the replacement server (stubs/stubs/server) answering. It follows the screens the app
 * starts up to the main screen, prints what each tab shows and saves the home tab as
 * target/home.png. Run it with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int[] TABS = {R.id.main_tab_loan, R.id.main_tab_strategy, R.id.main_tab_ms,
            R.id.main_tab_tools, R.id.main_tab_me};

    /** Before the application is created, so that it picks the server's host. */
    @BeforeClass
    public static void server() throws Exception {
        System.out.println("server: " + StubServer.startForApp().getHost());
    }

    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        String launcher = launchers.get(0).activityInfo.name;
        System.out.println("launcher: " + launcher);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> clz = (Class<? extends Activity>) Class.forName(launcher);
        // a returning user: the guide pages were seen on an earlier start
        ConfigPrefs.getInstance().save(ConfigPrefs.keyShowNewTip, false);
        Activity activity = Robolectric.buildActivity(clz, main).setup().get();
        MainActivity home = (MainActivity) Launch.until(activity, MainActivity.class);
        System.out.println("showing: " + home.getClass().getName());

        for (int i = TABS.length - 1; i >= 0; i--) {
            home.findViewById(TABS[i]).performClick();
            Fragment page = home.getItem(i);
            long end = System.currentTimeMillis() + 3000;
            Launch.await(() -> System.currentTimeMillis() > end);
            System.out.println("tab " + i + ": " + (page.getView() == null ? "" : Launch.texts(page.getView())));
        }
        File png = new File("target/home.png");
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("home tab saved: " + png.getAbsolutePath());
    }
}
