/*
 * Adds pull to refresh and paging to the list screen by handing the swipe layout, the network
 * reply and the refresh calls to one RefreshHelper built with this screen and its adapter.
 * findViews and setViewsValue run the list setup first and the helper's second. Loads start in
 * refresh(), which now goes to the helper and runs at creation, since auto refresh is on here. A
 * reply goes through onNetworkResponse to the helper, and the object it yields arrives in
 * onNetworkSuccess cast to DataSource. Defaults are a page size of 20 from offset 0 with load more
 * on.
 */
package lib.self.ex.activity.list;

import android.view.View;

import java.util.List;

import lib.net.request.ResponseBody;
import lib.self.Res;
import lib.self.ex.UiConfig;
import lib.self.ex.data.DataSource;
import lib.self.list.RefreshHelper;
import lib.self.list.RefreshListView;
import lib.self.list.callback.OnScrollListener;

import org.json.JSONException;

/**
 * List screen with pull to refresh and paging, the activity twin of RefreshListPage: subclasses
 * send the request for the current page in getDataFromNet and turn the reply into a DataSource in
 * parseNetworkResponse.
 */
public abstract class SRListActivityEx<T> extends ListActivityEx<T> implements RefreshListView {

    /**
     * Superclass field initialisers run first, so impl exists when getAdapter is called here; an
     * override of getAdapter would run before this class's own fields are set.
     */
    private RefreshHelper<T> refreshHelper = new RefreshHelper<T>(this, getAdapter());

    @Override
    public int getSRLayoutResId() {
        return Res.IdRes.sr_list_layout;
    }

    @Override
    public void findViews() {
        // The list view is found first, then the helper looks up the swipe layout in the same
        // decor.
        super.findViews();
        refreshHelper.findViews(getDecorView(), getSRLayoutResId());
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        refreshHelper.setViewsValue();
    }

    @Override
    public boolean canAutoRefresh() {
        // Turns on the first load at creation that ListActivityEx leaves off, in the mode
        // getInitRefreshWay picks.
        return true;
    }

    @Override
    public abstract void getDataFromNet();

    @Override
    public DataSource<T> parseNetworkResponse(int requestType, String response) throws JSONException {
        return null;
    }

    @Override
    public View getFooterEmptyView() {
        return null;
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public int getLimit() {
        return 20;
    }

    @Override
    public int getInitOffset() {
        return 0;
    }

    @Override
    public UiConfig.ListPageUpTypes.ListPageUpType getListPageUpType() {
        // Paging style comes from the app-wide UiConfig unless a screen overrides it.
        return UiConfig.ListPageUpTypes.getListPageUpType();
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
    public void onNetRefreshSuccess() {
    }

    @Override
    public void onNetRefreshError() {
    }

    @Override
    public List<T> onLocalTaskResponse() {
        return null;
    }

    @Override
    public void onLocalRefreshSuccess() {
    }

    @Override
    public void onLocalRefreshError() {
    }

    @Override
    public void onDataSetChanged() {
        // Replaces the empty ListActivityEx hook so the helper learns of every data change.
        refreshHelper.onDataSetChanged();
    }

    @Override
    public boolean isFirstRefresh() {
        return refreshHelper.isFirstRefresh();
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Unlike ListActivityEx, the listener goes to the helper instead of the list impl.
        refreshHelper.setOnScrollListener(listener);
    }

    @Override
    public void setRefreshEnable(boolean enable) {
        refreshHelper.setRefreshEnable(enable);
    }

    @Override
    public void setAutoLoadEnable(boolean enable) {
        refreshHelper.setAutoLoadEnable(enable);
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
    public int getOffset() {
        return refreshHelper.getOffset();
    }

    @Override
    public String getLastItemId() {
        return refreshHelper.getLastItemId();
    }

    @Override
    public void setRefreshLocalState(boolean refreshLocal) {
        refreshHelper.setRefreshLocalState(refreshLocal);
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
    public void notifyDataSetChanged() {
        refreshHelper.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // refresh(RefreshMode) in ListActivityEx calls this, so both the mode refresh and a plain
        // refresh reach the helper.
        refreshHelper.refresh();
    }

    @Override
    public boolean onRetryClick() {
        // Short-circuit: when the base class reports the click handled, the helper's retry does
        // not run.
        return super.onRetryClick() || refreshHelper.onRetryClick();
    }

    @Override
    public void swipeRefresh() {
        super.swipeRefresh();
        // The base class handles its part first, then the helper starts its own swipe refresh.
        refreshHelper.swipeRefresh();
    }

    @Override
    public void stopSwipeRefresh() {
        refreshHelper.stopSwipeRefresh();
    }

    @Override
    public void stopRefresh() {
        super.stopRefresh();
        // The base class stops its indicators, then the helper stops its own state.
        refreshHelper.stopRefresh();
    }

    @Override
    public Object onNetworkResponse(int requestType, ResponseBody body) {
        // TAG is the runtime class name from the base; the value returned here is what
        // onNetworkSuccess casts below.
        return refreshHelper.onNetworkResponse(requestType, body, TAG);
    }

    /**
     * The cast cannot check T at run time; an object that is not a DataSource throws
     * ClassCastException here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onNetworkSuccess(int requestType, Object data) {
        refreshHelper.onNetworkSuccess((DataSource<T>) data);
    }
}
