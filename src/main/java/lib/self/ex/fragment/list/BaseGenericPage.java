package lib.self.ex.fragment.list;

import lib.self.adapter.ListAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.ex.grouplist.SwipeRefreshListPage;

/**
 * Swipe-refresh list page whose adapter comes from createListAdapter.
 */
public abstract class BaseGenericPage<T> extends SwipeRefreshListPage<T> {

    public abstract ListAdapter createListAdapter();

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
