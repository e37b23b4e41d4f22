/*
 * Drives the detail screen's compound scroll view. It tells the view whether the current page's
 * list is at its top, so the outer header may move, and stores the scroll state on the activity.
 * On every scroll it shows or hides the title-bar middle and fades the title-bar background, using
 * the offsets that the two pre-draw listeners measure.
 */
package com.ixtetix.quickloan.activity.manager;

import lib.hd.base.BaseGenericDestroyFragment;
import lib.hd.base.BaseGenericLazyFragment;
import lib.self.views.CompoundScrollView;

class DetailScrollListener implements CompoundScrollView.OnScrollListener {

    final XDManagerDetailActivity activity;

    DetailScrollListener(XDManagerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canScrollUp() {
        boolean ret = false;
        // Page 0 is cast to a lazy fragment and any other index to a destroy fragment. The top of
        // the first child shows whether that list is scrolled to its start.
        int index = activity.getCurrentItem();
        int top = 0;

        if (index == 0) {
            top = ((BaseGenericLazyFragment) activity.getItem(index)).getChildAt(0).getTop();
        } else {
            top = ((BaseGenericDestroyFragment) activity.getItem(index)).getChildAt(0).getTop();
        }

        // In the show state, a first child at or above the top (top <= 0) counts as able to scroll
        // up. In any other state only an exact 0 counts.
        if (activity.scrollState == CompoundScrollView.ScrollState.show) {
            if (top == 0 || top < 0) {
                ret = true;
            } else {
                ret = false;
            }
        } else {
            ret = top == 0;
        }

        return ret;
    }

    @Override
    public void setScrollState(CompoundScrollView.ScrollState state) {
        this.activity.scrollState = state;
    }

    @Override
    public void onScrollSettled() {
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        // indicatorWidth is the offset set by TitleBarAlphaPreDrawListener, and past it the
        // title-bar middle becomes visible.
        if (t >= activity.indicatorWidth) {
            activity.showView(activity.getTitleBar().getLayoutMid());
        } else {
            this.activity.goneView(activity.getTitleBar().getLayoutMid());
        }

        // fade the title bar in while scrolling up to the tab row
        if (t <= activity.viewHeight) {
            // Alpha grows linearly with the offset. With viewHeight 400 and t 100 it is (int)(0.25
            // * 255) = 63, and beyond viewHeight it stays fully opaque.
            activity.getTitleBar().setBackgroundAlpha((int) ((((float) t) / activity.viewHeight) * 255));
        } else {
            activity.getTitleBar().setBackgroundAlpha(255);
        }
    }
}
