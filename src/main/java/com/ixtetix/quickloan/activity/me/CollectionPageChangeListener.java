/*
 * Keeps the collection screen's three tabs in step with its ViewPager. When a page is selected,
 * the matching tab is marked selected, the other two are cleared, the activity's current item is
 * set and an analytics event named for that page is tracked.
 */
package com.ixtetix.quickloan.activity.me;

import android.support.v4.view.ViewPager;

class CollectionPageChangeListener implements ViewPager.OnPageChangeListener {

    final MyCollectionActivity activity;

    CollectionPageChangeListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress and scroll state changes are ignored; only the final page selection updates
     * the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is the loan tab, 1 the manager tab and 2 the message tab; any other position
        // changes nothing.
        switch (position) {
            case 0:
                activity.setTabSelected(activity.mLoanTab);
                activity.deselectTabs(activity.mMsgTab, activity.mManagerTab);
                activity.setCurrentItem(position);
                activity.trackEvent("Favourites_product_button");
                break;
            case 1:
                activity.setTabSelected(activity.mManagerTab);
                activity.deselectTabs(activity.mLoanTab, activity.mMsgTab);
                activity.setCurrentItem(position);
                activity.trackEvent("Favourites_loanofficer_button");
                break;
            case 2:
                activity.setTabSelected(activity.mMsgTab);
                activity.deselectTabs(activity.mManagerTab, activity.mLoanTab);
                activity.setCurrentItem(position);
                activity.trackEvent("Favourites_news_button");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
