/*
 * Drives the app's start under Robolectric against StubServer, from the launcher Intent to the
 * first screen that settles. Each test begins from a fresh install and may mark the guide as seen
 * in ConfigPrefs. It then follows the started activities with Launch.until or Launch.next until
 * the expected screen appears. The launcher can stop at the guide, the cached full-screen ad or
 * the main screen. Which one it reaches depends on the guide flag and on the ad cache, whose start
 * and end times the tests set relative to the current clock.
 */
package com.ixtetix.quickloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.NewTipActivity;
import com.ixtetix.quickloan.activity.ad.AdActivity;
import com.ixtetix.quickloan.prefs.ConfigPrefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import lib.hd.ad.AdCache;
import lib.hd.b.item.ItemConfig;
import lib.hd.util.FilePaths;
import lib.hd.util.TimeUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once before all tests of the class, so every test talks to the same server.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        StubServer.startForApp();
    }

    /**
     * Runs before each test, so the guide flag, ad cache and config files left by an earlier test
     * cannot decide where the launcher goes.
     */
    @Before
    public void newInstall() {
        Launch.freshInstall();
    }

    @Test
    public void launcherReachesMainWithTheHomeTabFromTheServer() throws Exception {
        // Without this the launcher stops at NewTipActivity, as guideShowsOnTheFirstLaunchOnly
        // shows.
        guideSeen();
        Activity main = Launch.until(Launch.launcher(), MainActivity.class);
        ViewGroup plans = (ViewGroup) main.findViewById(R.id.homepage_layout_loan_plan);
        // The plan rows are filled in after the screen opens, so the assertions below would see an
        // empty layout without this wait.
        Launch.await(() -> plans.getChildCount() > 0);
        // The amount is compared as the displayed text, so a change in number formatting fails
        // this line even if the value is the same.
        assertEquals("12800", ((TextView) main.findViewById(R.id.homepage_tv_loan)).getText().toString());
        assertTrue(Launch.texts(plans).contains("工薪贷"));
        // Only the first plan keeps the space above it.
        assertEquals(View.VISIBLE, plans.getChildAt(0).findViewById(R.id.item_homepage_loanplan_view_space).getVisibility());
        assertEquals(View.GONE, plans.getChildAt(1).findViewById(R.id.item_homepage_loanplan_view_space).getVisibility());
        // The manager section is only checked for having children, not for what they show.
        assertTrue(((ViewGroup) main.findViewById(R.id.homepage_layout_loan_manager)).getChildCount() > 0);
    }

    @Test
    public void guideShowsOnTheFirstLaunchOnly() throws Exception {
        // On a fresh install the guide flag keeps its default, so the launcher's chain ends at the
        // guide.
        NewTipActivity guide = (NewTipActivity) Launch.until(Launch.launcher(), NewTipActivity.class);
        // one page per new_tip<n> picture; the last one's text opens the main screen
        assertEquals(3, guide.getCount());
        // The fragment is taken before paging to it, and its view exists only once the pager has
        // created it, hence the wait before the click.
        Fragment last = guide.getItem(guide.getCount() - 1);
        guide.setCurrentItem(guide.getCount() - 1);
        Launch.await(() -> last.getView() != null);
        last.getView().findViewById(R.id.new_tip_tv).performClick();
        // The chain is followed from the guide itself, so tapping the last page's text must start
        // MainActivity directly.
        Launch.until(guide, MainActivity.class);

        // The next start goes to the main screen, or to the ad that the first start fetched.
        assertNotEquals(NewTipActivity.class, Launch.next(Launch.launcher()));
    }

    @Test
    public void cachedAdInsideItsWindowShowsBeforeMain() throws Exception {
        guideSeen();
        // Times are in seconds; with now = 1000 the window is 940..1060, which contains the
        // current time.
        int now = TimeUtils.currentTimeSeconds();
        cacheAd(now - 60, now + 60);
        Activity ad = Launch.until(Launch.launcher(), AdActivity.class);
        // Following from the ad activity checks that it hands over to MainActivity instead of
        // ending the chain.
        Launch.until(ad, MainActivity.class);
    }

    @Test
    public void theAdFetchedOnTheFirstStartShowsOnTheNext() throws Exception {
        guideSeen();
        Launch.until(Launch.launcher(), MainActivity.class);
        // The first start stores the fetched ad list under FULL_AD in the background; waiting for
        // it keeps the second launch from racing that fetch.
        Launch.await(() -> AdCache.getInstance().getSerializable(AdCache.FULL_AD) != null);
        Launch.until(Launch.launcher(), AdActivity.class);
    }

    @Test
    public void cachedAdOutsideItsWindowIsNotShown() throws Exception {
        guideSeen();
        int now = TimeUtils.currentTimeSeconds();
        // A window that opens 60 seconds ahead (now = 1000 gives 1060..1120) does not contain the
        // current time, so the ad must be skipped.
        cacheAd(now + 60, now + 120);
        // Launch.next yields the class of the first screen the launcher starts, so this asserts
        // the launcher goes straight to main.
        assertEquals(MainActivity.class, Launch.next(Launch.launcher()));
    }

    @Test
    public void eachTabShowsItsData() throws Exception {
        guideSeen();
        // The cast is needed for getItem and getCurrentItem, which the tab loop uses.
        MainActivity main = (MainActivity) Launch.until(Launch.launcher(), MainActivity.class);
        // the start fetched the config (news categories), which the news tab reads once
        Launch.await(() -> new File(FilePaths.getListConfigFileName()).exists());
        // news, officers of the default city, tools, the signed-out "me", and back home
        String[][] tabs = {
                {"" + R.id.main_tab_strategy, "1", "新手入门", "第一次贷款要注意什么"},
                {"" + R.id.main_tab_ms, "2", "王经理", "赵经理"},
                {"" + R.id.main_tab_tools, "3", "其他贷款工具", ""},
                {"" + R.id.main_tab_me, "4", "登录体验更多", ""},
                {"" + R.id.main_tab_loan, "0", "工薪贷", "12800"}};
        // Each row holds the tab's view id, the pager index it should select, and two texts the
        // page must show; ids are stored as strings only so that all of this fits one String[][].
        for (String[] tab : tabs) {
            main.findViewById(Integer.parseInt(tab[0])).performClick();
            // The fragment is fetched before waiting, because its view appears only after the
            // click has switched the pager to it.
            Fragment page = main.getItem(Integer.parseInt(tab[1]));
            Launch.await(() -> page.getView() != null && Launch.texts(page.getView()).contains(tab[2])
                    && Launch.texts(page.getView()).contains(tab[3]));
            // Checks that the click moved the pager to the tab's index, not only that the data
            // loaded; the last row brings it back to index 0.
            assertEquals(Integer.parseInt(tab[1]), main.getCurrentItem());
        }
    }

    /**
     * Saves false under keyShowNewTip so the next launch skips the guide.
     */
    private static void guideSeen() {
        ConfigPrefs.getInstance().save(ConfigPrefs.keyShowNewTip, false);
    }

    /**
     * Builds one full-screen ad whose start and end, in seconds, are the window the launch
     * compares with the current time, and stores it as the one-element FULL_AD list.
     */
    private static void cacheAd(int start, int end) {
        ItemConfig ad = new ItemConfig();
        ad.save(ItemConfig.ItemField.start_time, start);
        ad.save(ItemConfig.ItemField.end_time, end);
        ad.save(ItemConfig.ItemField.display_time, 1);
        ad.save(ItemConfig.ItemField.img, "");
        ad.save(ItemConfig.ItemField.url, "");
        ArrayList<ItemConfig> ads = new ArrayList<ItemConfig>();
        ads.add(ad);
        AdCache.getInstance().save(AdCache.FULL_AD, ads);
    }
}
