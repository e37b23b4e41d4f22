/*
 * Adds pull-to-refresh and load-more behaviour to a list page by pairing the inherited list
 * handling with a RefreshHelper. Most lifecycle and refresh-mode methods call super first and then
 * the refresh helper. That helper also handles network responses and retries. In embed mode with
 * auto refresh, setViewsValue hides the content view, and the net refresh callbacks show it again.
 * Subclasses must implement getDataFromNet and normally override parseNetworkResponse.
 */
package lib.self.ex.grouplist;

import android.view.View;

import java.util.List;

import lib.net.request.ResponseBody;
import lib.self.Res;
import lib.self.ex.UiConfig.ListPageUpTypes;
import lib.self.ex.data.DataSource;
import lib.self.ex.view.Refreshable;
import lib.self.list.RefreshHelper;
import lib.self.list.RefreshListView;
import lib.self.list.callback.OnScrollListener;

import org.json.JSONException;

/**
 * 下拉刷新, 上拉加载更多 Fragment
 */
public abstract class SwipeRefreshListPage<T> extends RefreshListPage<T> implements RefreshListView {

    /**
     * Evaluated once during construction, so it keeps the adapter that getAdapter() returns
     * at that moment.
     */
    private RefreshHelper<T> refreshHelper = new RefreshHelper<T>(this, getAdapter());

    @Override
    public int getContentViewId() {
        return Res.ContentLayoutIds.sr_list_layout;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public int getListViewResId() {
        return Res.IdRes.sr_list_view;
    }

    @Override
    public int getSRLayoutResId() {
        return Res.IdRes.sr_list_layout;
    }

    @Override
    public void findViews() {
        // super.findViews runs first, so the list views are found before the swipe layout is
        // looked up in the decor view.
        super.findViews();
        refreshHelper.findViews(getDecorView(), getSRLayoutResId());
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        // The inherited views are set up before the refresh helper applies its own setup.
        refreshHelper.setViewsValue();
        // In embed mode with auto refresh the content stays hidden until onNetRefreshSuccess or
        // onNetRefreshError shows it again.
        if (getInitRefreshWay() == Refreshable.RefreshMode.embed && canAutoRefresh())
            hideView(getDecorView().getContentView());
    }

    @Override
    public View getFooterEmptyView() {
        return null;
    }

    @Override
    public boolean canAutoRefresh() {
        return true;
    }

    @Override
    public boolean isFirstRefresh() {
        return refreshHelper.isFirstRefresh();
    }

    @Override
    public DataSource<T> parseNetworkResponse(int reqType, String response) throws JSONException {
        // Returns null by default; subclasses override it to turn a response string into a
        // DataSource.
        return null;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Scroll listeners go to the refresh helper rather than to the list helper used by the
        // base page.
        refreshHelper.setOnScrollListener(listener);
    }

    @Override
    public boolean needDelayAddEmptyView() {
        // Returns true here, where FloatingGroupListPage returns false.
        return true;
    }

    @Override
    public void setRefreshEnable(boolean enable) {
        refreshHelper.setRefreshEnable(enable);
    }

    @Override
    public void stopLoadMore() {
        refreshHelper.stopLoadMore();
    }

    @Override
    public boolean isSwipeRefreshing() {
        return refreshHelper.isSwipeRefreshing();
    }

    @Override
    public void setAutoLoadEnable(boolean enable) {
        refreshHelper.setAutoLoadEnable(enable);
    }

    @Override
    public int getOffset() {
        return refreshHelper.getOffset();
    }

    @Override
    public String getLastItemId() {
        return refreshHelper.getLastItemId();
    }

    @Override
    public int getLimit() {
        // The page size is fixed at 20 unless a subclass overrides it.
        return 20;
    }

    @Override
    public void onNetRefreshSuccess() {
        // Both refresh outcomes show the content view again, undoing the hide done in
        // setViewsValue for embed mode.
        showView(getDecorView().getContentView());
    }

    @Override
    public void onNetRefreshError() {
        showView(getDecorView().getContentView());
    }

    @Override
    public boolean hideHeaderWhenInit() {
        return true;
    }

    @Override
    public boolean useFailedView() {
        return true;
    }

    @Override
    public int getInitOffset() {
        return 0;
    }

    @Override
    public boolean onRetryClick() {
        // The parent handles the retry first; only when it returns false does the refresh helper
        // get the click, and the method reports true whenever the parent handled it.
        if (!super.onRetryClick()) {
            return refreshHelper.onRetryClick();
        }
        return true;
    }

    @Override
    public ListPageUpTypes.ListPageUpType getListPageUpType() {
        return ListPageUpTypes.getListPageUpType();
    }

    @Override
    public void setRefreshLocalState(boolean b) {
        refreshHelper.setRefreshLocalState(b);
    }

    @Override
    public void onLocalRefreshSuccess() {
    }

    @Override
    public void onLocalRefreshError() {
    }

    @Override
    public List<T> onLocalTaskResponse() {
        return null;
    }

    @Override
    public void resetNetDataState() {
        refreshHelper.resetNetDataState();
    }

    @Override
    public List<T> getNetData() {
        return refreshHelper.getNetData();
    }

    @Override
    public void dialogRefresh() {
        // Each refresh-mode method lets the parent react before the refresh helper updates its own
        // state.
        super.dialogRefresh();
        refreshHelper.dialogRefresh();
    }

    @Override
    public void embedRefresh() {
        super.embedRefresh();
        refreshHelper.embedRefresh();
    }

    @Override
    public void swipeRefresh() {
        super.swipeRefresh();
        refreshHelper.swipeRefresh();
    }

    @Override
    public void stopRefresh() {
        super.stopRefresh();
        refreshHelper.stopRefresh();
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public final void stopSwipeRefresh() {
        refreshHelper.stopSwipeRefresh();
    }

    @Override
    public Object onNetworkResponse(int reqType, ResponseBody m) {
        // The page's TAG is passed along with the response to the refresh helper.
        return refreshHelper.onNetworkResponse(reqType, m, TAG);
    }

    @Override
    public void onNetworkSuccess(int reqType, Object data) {
        // Unchecked cast: data is expected to be the DataSource built from onNetworkResponse, and
        // any other type throws ClassCastException here.
        refreshHelper.onNetworkSuccess((DataSource<T>) data);
    }

    @Override
    public void refresh() {
        refreshHelper.refresh();
    }

    @Override
    public void onDataSetChanged() {
        // Replaces the empty base hook so that data changes reach the refresh helper.
        refreshHelper.onDataSetChanged();
    }

    /**
     * 加载数据
     */
    @Override
    public abstract void getDataFromNet();
}
