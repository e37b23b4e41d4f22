/*
 * Once the middle view has been laid out, measures how far the page must scroll before that view
 * reaches the bottom of the title bar. The result is stored as viewHeight, which
 * DetailScrollListener uses for the title-bar fade.
 */
package com.ixtetix.quickloan.activity.manager;

import android.view.ViewTreeObserver;

import lib.self.ex.config.ScreenInsets;
import lib.self.util.DisplayUtil;

class DetailTabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final XDManagerDetailActivity activity;

    DetailTabPreDrawListener(XDManagerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        int h = activity.midView.getHeight();

        // A zero height means layout has not happened yet, so the listener stays registered and
        // tries again on the next draw.
        if (h > 0) {
            int[] loc = new int[2];
            activity.midView.getLocationOnScreen(loc);
            // For example, a top of 600 px with a 96 px title bar and a 50 px status bar gives a
            // viewHeight of 454.
            int top = loc[1];
            // scroll offset at which the view reaches the title bar
            activity.viewHeight = top - DisplayUtil.dpToPxInt(ScreenInsets.getTitleBarHeight(), activity)
                    - DisplayUtil.getCachedStatusBarHeight(activity.getApplication());

            // The listener is removed after the first real measurement, so the value is computed
            // only once.
            ViewTreeObserver vto = activity.midView.getViewTreeObserver();
            vto.removeOnPreDrawListener(this);
        }

        return true;
    }

}
