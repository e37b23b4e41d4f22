/*
 * A list page that hands almost all refresh, load-more and network work to one RefreshHelper,
 * built from the page itself and its adapter. It fixes the layout and view ids, a limit of 20 and
 * a start offset of 0, and turns on auto refresh, load more and the failure view. Lifecycle and
 * refresh calls mostly run the base page's version first and then the helper's. Subclasses must
 * write getDataFromNet, and parseNetworkResponse returns null unless it is overridden.
 */
package lib.self.ex.grouplist;

import android.view.View;

import java.util.List;

import lib.net.request.ResponseBody;
import lib.self.Res;
import lib.self.ex.UiConfig;
import lib.self.ex.data.DataSource;
import lib.self.ex.view.Refreshable;
import lib.self.list.RefreshHelper;
import lib.self.list.RefreshListView;
import lib.self.list.callback.OnScrollListener;

import org.json.JSONException;

public abstract class RefreshListPage<T>
        extends BaseListPage<T>
        implements RefreshListView {

    /**
     * Built in a field initializer, so getAdapter runs before any subclass constructor body has
     * set its own fields.
     */
    private RefreshHelper<T> refreshHelper = new RefreshHelper<T>(this, getAdapter());

    @Override
    public int getContentViewId() {
        return Res.ContentLayoutIds.sr_recycler_layout;
    }

    @Override
    public int getListViewResId() {
        return Res.IdRes.sr_recycler_view;
    }

    @Override
    public int getSRLayoutResId() {
        return Res.IdRes.sr_recycler_layout;
    }

    @Override
    public void findViews() {
        super.findViews();
        // The helper looks up its swipe layout by id inside the decor view.
        refreshHelper.findViews(getDecorView(), getSRLayoutResId());
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        refreshHelper.setViewsValue();
        // With embed refresh and auto refresh on, the content stays hidden until
        // onNetRefreshSuccess or onNetRefreshError shows it again.
        if (getInitRefreshWay() == Refreshable.RefreshMode.embed && canAutoRefresh()) {
            hideView(getDecorView().getContentView());
        }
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
    public DataSource<T> parseNetworkResponse(int requestType, String responseStr) throws JSONException {
        // By default no data source is produced; subclasses that parse responses override this.
        return null;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        refreshHelper.setOnScrollListener(listener);
    }

    @Override
    public boolean enableLoadMore() {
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
        // Fixed limit of 20 items; override to change it.
        return 20;
    }

    @Override
    public void onNetRefreshSuccess() {
        // Both outcomes reveal the content that setViewsValue hid for an embed refresh.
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
        boolean handled = super.onRetryClick();
        // The base page's handler takes precedence; the helper retries only when the base page
        // left the click unhandled.
        return handled ? true : refreshHelper.onRetryClick();
    }

    @Override
    public UiConfig.ListPageUpTypes.ListPageUpType getListPageUpType() {
        return UiConfig.ListPageUpTypes.getListPageUpType();
    }

    @Override
    public void setRefreshLocalState(boolean refresh) {
        refreshHelper.setRefreshLocalState(refresh);
    }

    @Override
    public void onLocalRefreshSuccess() {

    }

    @Override
    public void onLocalRefreshError() {

    }

    /**
     * No local data by default: this returns null, and the local success and error callbacks above
     * do nothing.
     */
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
        super.dialogRefresh();
        // Each refresh mode runs the base page's handling before the helper's.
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
    public void stopSwipeRefresh() {
        // Unlike the refresh modes, this and refresh delegate straight to the helper without
        // calling the base page's version.
        refreshHelper.stopSwipeRefresh();
    }

    @Override
    public void refresh() {
        refreshHelper.refresh();
    }

    @Override
    public void notifyDataSetChanged() {
        refreshHelper.notifyDataSetChanged();
    }

    @Override
    public Object onNetworkResponse(int requestType, ResponseBody body) {
        // Passes the page's TAG to the helper along with the response.
        return refreshHelper.onNetworkResponse(requestType, body, TAG);
    }

    @Override
    public abstract void getDataFromNet();

    @Override
    public void onNetworkSuccess(int requestType, Object date) {
        // Unchecked cast: only the DataSource type is checked, so a result of any other type
        // throws ClassCastException here.
        refreshHelper.onNetworkSuccess((DataSource<T>) date);
    }

}
