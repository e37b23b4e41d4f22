package lib.self.list.callback;

import android.widget.AbsListView;

/**
 * Scroll callbacks of a list screen's list view.
 */
public abstract class OnScrollListener implements AbsListView.OnScrollListener {
}
