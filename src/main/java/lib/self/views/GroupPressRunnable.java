/*
 * Starts a press on the floating group through the list, then marks the list itself pressed.
 */
package lib.self.views;

class GroupPressRunnable implements Runnable {

    final FloatingGroupListView listView;

    GroupPressRunnable(FloatingGroupListView view) {
        this.listView = view;
    }

    @Override
    public void run() {
        this.listView.beginFloatingGroupPress();
        this.listView.setPressed(true);
    }
}
