/*
 * Intro guide that builds one swipeable page per numbered image resource and shows an icon
 * indicator beneath them. initData creates the pages, marks the last one with setShowTip and saves
 * a flag, and SplashActivity reads that flag to decide whether to open this guide. Swipe-to-finish
 * is turned off for this screen.
 */
package com.ixtetix.quickloan.activity;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.TipPagerAdapter;
import com.ixtetix.quickloan.form.NewTipFragment;
import com.ixtetix.quickloan.prefs.ConfigPrefs;

import lib.self.ex.instance.FragmentAdapter;
import lib.self.resource.ResourceHelper;
import lib.self.resource.ResourceLoader;
import lib.self.view.pageIndicator.IconPageIndicator;
import lib.self.view.pageIndicator.PageIndicator;
import lib.hd.activity.base.BaseViewPagerActivity;

public class NewTipActivity extends BaseViewPagerActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_new_tip;
    }

    // Adds one page per consecutive "new_tip<n>" mipmap until none is found.
    @Override
    public void initData() {
        // Counting starts at 0. Example: if new_tip0, new_tip1 and new_tip2 exist but new_tip3
        // does not, three pages are added and page 2 gets setShowTip. At least new_tip0 must
        // exist, since with no pages getCount() - 1 is -1.
        int i = 0;
        while (true) {
            int tip = ResourceHelper.getResourceId("new_tip" + i, ResourceLoader.ResourceType.mipmap);
            if (tip != 0) {
                NewTipFragment newTipFragment = new NewTipFragment();
                newTipFragment.setTipImageRes(tip);
                add(newTipFragment);
                i++;
            } else {
                ((NewTipFragment) getItem(getCount() - 1)).setShowTip();
                // The flag is saved as soon as the pages are built, not when the user reaches the
                // last page. SplashActivity reads this same key.
                ConfigPrefs.getInstance().save("key_show_new_tip_3.00", Boolean.valueOf(false));
                return;
            }
        }
    }

    @Override
    public void initTitleBar() {
        getTitleBar().hide();
    }

    @Override
    protected FragmentAdapter initPagerAdapter() {
        // Uses the app's own pager adapter in place of the base class default.
        return new TipPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected PageIndicator initPageIndicator() {
        IconPageIndicator indicator = (IconPageIndicator) findViewById(R.id.new_tip_indicator);
        // Places the indicator icons 2 dp apart.
        indicator.setIndicatorSpace(dpToPx(2.0f));
        return indicator;
    }

    @Override
    protected Boolean enableSwipeFinish() {
        return Boolean.valueOf(false);
    }
}
