/*
 * Once the name text has been laid out, measures the scroll offset at which it has fully passed
 * under the title bar. The result is stored as indicatorWidth, which DetailScrollListener uses to
 * decide when to show the title-bar middle.
 */
package com.ixtetix.quickloan.activity.manager;

import android.view.ViewTreeObserver;

import lib.self.ex.config.ScreenInsets;
import lib.self.util.DisplayUtil;

class TitleBarAlphaPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final XDManagerDetailActivity activity;

    TitleBarAlphaPreDrawListener(XDManagerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        int h = activity.nameText.getHeight();

        // A zero height means layout has not happened yet, so the listener stays registered until
        // a later draw.
        if (h > 0) {
            int[] loc = new int[2];
            activity.nameText.getLocationOnScreen(loc);
            // For example, a top of 500 px and a height of 60 px, with a 96 px title bar and a 50
            // px status bar, give an indicatorWidth of 414.
            int top = loc[1];
            // scroll offset at which the name has passed below the title bar
            activity.indicatorWidth = h + top - DisplayUtil.dpToPxInt(ScreenInsets.getTitleBarHeight(), activity)
                    - DisplayUtil.getCachedStatusBarHeight(activity.getApplication());

            // The listener is removed after the first real measurement, so the offset is computed
            // only once.
            ViewTreeObserver vto = activity.nameText.getViewTreeObserver();
            vto.removeOnPreDrawListener(this);
        }

        return true;
    }

}
