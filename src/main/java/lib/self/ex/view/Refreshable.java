/*
 * Refresh contract with three modes (dialog, embed and swipe), each with its own start and stop
 * call, plus a generic refresh and stop.
 */
package lib.self.ex.view;

public interface Refreshable {

    void refresh(RefreshMode refreshMode);

    void dialogRefresh();

    void swipeRefresh();

    void embedRefresh();

    void stopSwipeRefresh();

    void stopDialogRefresh();

    void stopEmbedRefresh();

    void stopRefresh();

    public static enum RefreshMode {
        dialog,
        embed,
        swipe
    }
}
