/*
 * Fades the home title bar in as the body scrolls, linearly up to the fragment's scrollThreshold
 * and fully opaque beyond it.
 */
package com.ixtetix.quickloan.form;

import lib.hd.view.CustomScrollView;

class ScrollAlphaListener implements CustomScrollView.OnScrollListener {
    final HomeFragment home;

    ScrollAlphaListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onScroll(float left, float top, float oldLeft, float oldTop) {
        if (top <= home.scrollThreshold) {
            // E.g. threshold 254 and top 127 give alpha (int)(0.5 × 255) = 127.
            home.getTitleBar().setBackgroundAlpha((int) (top / home.scrollThreshold * 255));
        } else {
            // 完全不透明
            home.getTitleBar().setBackgroundAlpha(255);
        }
    }
}
