/*
 * Mirrors the selected pager page onto a tabbed title activity's tab views. Only page selection is
 * handled; the scroll callbacks are left empty.
 */
package com.ixtetix.quickloan.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseTabTitleViewPagerActivity tabActivity;

    TabPageChangeListener(BaseTabTitleViewPagerActivity activity) {
        this.tabActivity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The activity's own tab list is passed in and reset first, then the tab at the selected
        // position is set, so this order matters.
        tabActivity.setTabsSelected(tabActivity.tabViews, false);
        tabActivity.tabViews.get(position).setSelected(true);
    }
}
