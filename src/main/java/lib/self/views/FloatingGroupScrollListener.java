/*
 * Forwards every scroll callback from a FloatingGroupListView to the list's own scrollListener, if
 * one is set, then decides whether the floating group header should follow the scroll or be
 * hidden.
 */
package lib.self.views;

import android.widget.AbsListView;

import lib.self.layout.ViewUtil;

class FloatingGroupScrollListener implements AbsListView.OnScrollListener {

    final FloatingGroupListView listView;

    FloatingGroupScrollListener(FloatingGroupListView view) {
        this.listView = view;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (this.listView.scrollListener != null) {
            this.listView.scrollListener.onScrollStateChanged(absListView, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.listView.scrollListener != null) {
            this.listView.scrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // The floating group is updated only when the feature is on, an adapter with at least one
        // group exists, some items are visible and the first visible item is past the header
        // views; with 2 headers, firstVisibleItem 1 hides it instead.
        if (this.listView.floatingGroupEnabled && this.listView.adapter != null && this.listView.adapter.getGroupCount() > 0 && visibleItemCount > 0 && firstVisibleItem >= this.listView.getHeaderViewsCount()) {
            this.listView.updateFloatingGroup(firstVisibleItem);
        } else if (this.listView.floatingGroupView != null) {
            ViewUtil.hide(this.listView.floatingGroupView);
        }
    }
}
