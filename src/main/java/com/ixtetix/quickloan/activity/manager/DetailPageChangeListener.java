/*
 * Keeps the detail screen's two tab headers in step with its pager. Whenever a page is selected,
 * the header for that page is marked selected and the other is cleared.
 */
package com.ixtetix.quickloan.activity.manager;

import android.support.v4.view.ViewPager;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {

    final XDManagerDetailActivity activity;

    DetailPageChangeListener(XDManagerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        // Both headers are cleared first, so pages 0 and 1 each leave exactly one header selected,
        // and any other index leaves neither selected.
        activity.commentTabLayout.setSelected(false);
        activity.productTabLayout.setSelected(false);
        // Page 0 maps to the product tab and page 1 to the comment tab, which matches the order in
        // which DetailPagerInitTask adds the fragments.
        switch (index) {
            case 0:
                activity.productTabLayout.setSelected(true);
                break;
            case 1:
                activity.commentTabLayout.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

}
