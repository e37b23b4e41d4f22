package lib.self.view.pageIndicator;

import android.view.View;

/**
 * Scrolls the indicator so that the given icon is centred, then clears itself as the pending
 * scroll.
 */
class ScrollRunnable implements Runnable {

    final IconPageIndicator indicator;
    final View tabView;

    ScrollRunnable(IconPageIndicator indicator, View tabView) {
        this.indicator = indicator;
        this.tabView = tabView;
    }

    @Override
    public void run() {
        int scrollPos = tabView.getLeft() - (indicator.getWidth() - tabView.getWidth()) / 2;
        indicator.smoothScrollTo(scrollPos, 0);
        indicator.scrollRunnable = null;
    }
}
