/*
 * Highlights the help screen tab that matches the selected ViewPager page.
 */
package com.ixtetix.quickloan.activity.me;

import android.support.v4.view.ViewPager;

class HelpPageChangeListener implements ViewPager.OnPageChangeListener {

    final HelpActivity activity;

    HelpPageChangeListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // All three tabs are cleared first, so exactly one is selected for pages 0 to 2 (normal,
        // loan, account); any other position leaves none selected.
        activity.accountTab.setSelected(false);
        activity.loanTab.setSelected(false);
        activity.normalTab.setSelected(false);
        switch (position) {
            case 0:
                activity.normalTab.setSelected(true);
                break;
            case 1:
                activity.loanTab.setSelected(true);
                break;
            case 2:
                activity.accountTab.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
