/*
 * On a long press, opens the list's context menu for the floating group header, but only when a
 * floating view exists and is not itself long-clickable, so long-clickable views keep handling the
 * press themselves.
 */
package lib.self.views;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

class GroupLongPressListener extends GestureDetector.SimpleOnGestureListener {

    final FloatingGroupListView listView;

    GroupLongPressListener(FloatingGroupListView view) {
        this.listView = view;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        if (this.listView.floatingGroupView != null && !this.listView.floatingGroupView.isLongClickable()) {
            // Sets AbsListView's private context menu info so the context menu refers to the floating group
            FloatingGroupListView.setFieldValue(AbsListView.class, "mContextMenuInfo", this.listView, new ExpandableListView.ExpandableListContextMenuInfo(this.listView.floatingGroupView, ExpandableListView.getPackedPositionForGroup(this.listView.floatingGroupPosition), this.listView.adapter.getGroupId(this.listView.floatingGroupPosition)));
            this.listView.showContextMenu();
        }
    }
}
