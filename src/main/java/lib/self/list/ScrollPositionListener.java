/*
 * Scroll listener built by PreDrawListener; on each scroll event it reaches the owner and list
 * view through that parent and calls onScrolled with the view, the first visible item and the
 * offset fixed at construction. State changes are ignored.
 */
package lib.self.list;

import android.widget.AbsListView;
import lib.self.list.callback.OnScrollListener;

class ScrollPositionListener extends OnScrollListener {

    final PreDrawListener parent;
    final int offset;

    ScrollPositionListener(PreDrawListener parent, int offset) {
        super();
        this.parent = parent;
        this.offset = offset;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	parent.owner.onScrolled(view, firstVisibleItem, parent.listView, offset);
    }
}
