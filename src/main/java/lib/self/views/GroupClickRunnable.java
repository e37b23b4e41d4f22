/*
 * Performs a click on the floating group header, giving the list's onGroupClickListener the first
 * chance with the floating view, its position and the adapter's group id.
 */
package lib.self.views;

class GroupClickRunnable implements Runnable {

    final FloatingGroupListView listView;

    GroupClickRunnable(FloatingGroupListView view) {
        this.listView = view;
    }

    @Override
    public void run() {
        boolean onGroupClick;
        if (this.listView.onGroupClickListener != null) {
            // The adapter must be set here, since the group id is read from it.
            onGroupClick = this.listView.onGroupClickListener.onGroupClick(this.listView, this.listView.floatingGroupView, this.listView.floatingGroupPosition, this.listView.adapter.getGroupId(this.listView.floatingGroupPosition));
        } else {
            onGroupClick = false;
        }
        // Toggle the group unless a listener consumed the click
        if (!onGroupClick) {
            if (this.listView.isGroupExpanded(this.listView.floatingGroupPosition)) {
                this.listView.collapseGroup(this.listView.floatingGroupPosition);
            } else {
                this.listView.expandGroup(this.listView.floatingGroupPosition);
            }
            // After the toggle the same group is selected, whether it was just expanded or
            // collapsed.
            this.listView.setSelectedGroup(this.listView.floatingGroupPosition);
        }
    }
}
