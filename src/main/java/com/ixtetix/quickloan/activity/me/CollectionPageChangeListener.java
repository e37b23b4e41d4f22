package com.ixtetix.quickloan.activity.me;

import android.support.v4.view.ViewPager;

class CollectionPageChangeListener implements ViewPager.OnPageChangeListener {

    final MyCollectionActivity activity;

    CollectionPageChangeListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page order is loan, manager, msg. Each case highlights its tab, resets the other two,
        // syncs setCurrentItem and logs a tracking event. Other positions do nothing.
        switch (position) {
            case 0:
                activity.changeTextColor2Enable(activity.loanTab);
                activity.changeTextColor2Normal(activity.msgTab, activity.managerTab);
                activity.setCurrentItem(position);
                activity.trackEvent("Favourites_product_button");
                break;
            case 1:
                activity.changeTextColor2Enable(activity.managerTab);
                activity.changeTextColor2Normal(activity.loanTab, activity.msgTab);
                activity.setCurrentItem(position);
                activity.trackEvent("Favourites_loanofficer_button");
                break;
            case 2:
                activity.changeTextColor2Enable(activity.msgTab);
                activity.changeTextColor2Normal(activity.managerTab, activity.loanTab);
                activity.setCurrentItem(position);
                activity.trackEvent("Favourites_news_button");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
