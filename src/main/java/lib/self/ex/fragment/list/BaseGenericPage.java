package lib.self.ex.fragment.list;

import android.widget.ExpandableListAdapter;

import lib.self.R;
import lib.self.adapter.ListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.ex.grouplist.SwipeRefreshListPage;

/**
 * Swipe-refresh list page whose adapter comes from createListAdapter.
 */
public abstract class BaseGenericPage<T> extends SwipeRefreshListPage<T> {

    public abstract ListAdapter createListAdapter();

    /**
     * A group adapter is shown in an expandable list.
     */
    @Override
    public int getContentViewId() {
        return createListAdapter() instanceof ExpandableListAdapter ? R.layout.sr_expandable_list_layout
                : super.getContentViewId();
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseAdapter2<T> initAdapter() {
        return createListAdapter();
    }

    /**
     * Shows the loading state in place of the list.
     */
    public void showLoadingView() {
        setViewState(ViewState.loading);
    }
}
