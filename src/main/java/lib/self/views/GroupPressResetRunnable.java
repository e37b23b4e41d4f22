/*
 * Clears the pressed state on the list and, if present, on the floating group view, then
 * invalidates the list so the cleared state is redrawn.
 */
package lib.self.views;

class GroupPressResetRunnable implements Runnable {

    final FloatingGroupListView listView;

    GroupPressResetRunnable(FloatingGroupListView view) {
        this.listView = view;
    }

    @Override
    public void run() {
        this.listView.setPressed(false);
        if (this.listView.floatingGroupView != null) {
            this.listView.floatingGroupView.setPressed(false);
        }
        this.listView.invalidate();
    }
}
