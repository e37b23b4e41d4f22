/*
 * Scroll listener that ignores scroll state changes and, on every scroll event, passes the view,
 * the first visible item, its fixed list view and offset to the owner's onScrolled. Unlike
 * ScrollPositionListener it holds the owner and list view directly instead of reaching them
 * through a PreDrawListener.
 */
package lib.self.list;

import android.widget.AbsListView;
import lib.self.ex.TitleBarScrollListener;
import lib.self.list.callback.OnScrollListener;

class ScrollForwardListener extends OnScrollListener {

    final ExpandableAdapterImpl owner;
    final TitleBarScrollListener listView;
    final int offset;

    ScrollForwardListener(ExpandableAdapterImpl owner, TitleBarScrollListener listView, int offset) {
        super();
        this.owner = owner;
        this.listView = listView;
        this.offset = offset;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	owner.onScrolled(view, firstVisibleItem, listView, offset);
    }
}
