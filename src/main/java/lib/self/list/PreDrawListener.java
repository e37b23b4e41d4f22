/*
 * Waits for the first pre-draw pass in which the list has a non-zero height, then installs a
 * ScrollPositionListener on the owner's adapterView with an offset of headerHeight minus that
 * height, and unregisters itself.
 */
package lib.self.list;

import android.view.ViewTreeObserver;
import lib.self.ex.TitleBarScrollListener;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final ExpandableAdapterImpl owner;
    final TitleBarScrollListener listView;
    final int headerHeight;

    PreDrawListener(ExpandableAdapterImpl owner, TitleBarScrollListener listView, int headerHeight) {
        this.owner = owner;
        this.listView = listView;
        this.headerHeight = headerHeight;
    }

    @Override
    public boolean onPreDraw() {

        int currentListViewHeight = listView.getHeight();
        // Height is 0 before layout; returning true still lets the frame draw and the check
        // retries on the next pass. Example: headerHeight 600 and height 1000 give offset -400.
        if (currentListViewHeight != 0) {
            int offset = headerHeight - currentListViewHeight;
            owner.adapterView.setOnScrollListener(new ScrollPositionListener(this, offset));
            // Removing itself means the scroll listener is installed once instead of on every
            // frame.
            listView.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        return true;
    }

}
