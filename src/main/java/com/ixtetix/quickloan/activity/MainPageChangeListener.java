/*
 * Keeps the main activity's tabs in step with its pager. When a page is selected, it resets tab
 * selection through the activity and then marks the tab view at the same index as selected.
 */
package com.ixtetix.quickloan.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity mainActivity;

    MainPageChangeListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This runs before the next line so that the reset cannot undo the new selection.
        mainActivity.setTabsSelected(false);
        mainActivity.tabViews.get(position).setSelected(true);
    }
}
