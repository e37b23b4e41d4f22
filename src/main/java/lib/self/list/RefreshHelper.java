/*
 * Drives paging for a list screen. It reacts to the swipe gesture and to the list being scrolled
 * to its end, asks the screen to fetch a page, and puts the parsed reply into the adapter. The
 * screen calls findViews and then setViewsValue. refresh resets the paging state and asks for the
 * first page, while onScroll calls loadMore at the end of the list. A reply is parsed in
 * onNetworkResponse. onNetworkSuccess then sets or appends the items, advances the offset or last
 * item id, and judges from the page size whether more pages exist. The loading flag, cleared only
 * by stopRefresh, keeps scrolling from asking for another page meanwhile.
 */
package lib.self.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.List;

import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.UiConfig.ListPageUpTypes.ListPageUpType;
import lib.self.ex.data.DataSource;
import lib.self.ex.decor.DecorLayout;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.list.callback.OnScrollListener;
import lib.self.util.ToastUtil;

import org.json.JSONException;

/**
 * Paging of a list screen: pull to refresh, loading the next page when the list is scrolled to its
 * end, and putting each page's items into the adapter. A reply counts as a success when its
 * DataSource says isLastPage, as every reply of the app's API does.
 */
public class RefreshHelper<T> implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * The screen: it supplies settings and sends the request, and is told of each result.
     */
    private final RefreshListView view;
    private final BaseAdapter2<T> adapter;

    private DecorLayout decorView;
    private SwipeRefreshLayout refreshLayout;
    private AbsListView listView;
    private View footerEmptyView;
    /**
     * A footer row added once and not selectable. footerEmptyView is put in or taken out of it, so
     * the footer row itself never changes.
     */
    private FrameLayout footerLayout;
    private OnScrollListener scrollListener;

    /**
     * True until the first successful reply. While true, load-more does not run and the empty
     * footer stays hidden.
     */
    private boolean firstRefresh = true;
    /**
     * Set by each request and cleared only in stopRefresh. While set, scrolling to the end does
     * not ask for another page.
     */
    private boolean loading = false;
    /**
     * Makes onNetworkSuccess append the page instead of replacing the data.
     */
    private boolean loadingMore = false;
    /**
     * Set false when a page comes back shorter than getLimit, which stops load-more until the next
     * refresh.
     */
    private boolean hasMore = true;
    private boolean autoLoad = true;
    private boolean refreshLocal = false;
    /**
     * Page counter for offset paging. It starts at getInitOffset and grows by one per successful
     * page.
     */
    private int offset;
    /**
     * Key for id paging: the last item id of the previous page, or null for the first page.
     */
    private String lastItemId;
    private List<T> netData;

    public RefreshHelper(RefreshListView view, BaseAdapter2<T> adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    public void findViews(DecorLayout decorView, int srLayoutResId) {
        this.decorView = decorView;
        refreshLayout = (SwipeRefreshLayout) decorView.findViewById(srLayoutResId);
        listView = (AbsListView) decorView.findViewById(view.getListViewResId());
        footerEmptyView = view.getFooterEmptyView();
        // Only a ListView can take a footer. With another AbsListView or no footer view,
        // footerLayout stays null and onDataSetChanged does nothing.
        if (footerEmptyView != null && listView instanceof ListView) {
            footerLayout = new FrameLayout(decorView.getContext());
            ((ListView) listView).addFooterView(footerLayout, null, false);
        }
    }

    public void setViewsValue() {
        // Also set by resetNetDataState. Setting it here makes getOffset valid before the first
        // refresh.
        offset = view.getInitOffset();
        refreshLayout.setOnRefreshListener(this);
        // This helper takes the list's scroll listener. Other listeners must go through
        // setOnScrollListener here to receive events.
        listView.setOnScrollListener(this);
        // The header stays hidden until the first successful reply shows it again.
        if (view.hideHeaderWhenInit()) {
            view.hideHeaderView();
        }
    }

    // ---- refresh

    /**
     * Pulled down by the user.
     */
    @Override
    public void onRefresh() {
        // Goes through the screen, whose refresh(mode) shows the mode and then calls refresh().
        view.refresh(RefreshListView.RefreshMode.swipe);
    }

    /**
     * Loads the first page again (and, when asked for, the items kept on the device first).
     */
    public void refresh() {
        // Local items are shown only for a refresh that asked for them: the flag is cleared before
        // use, and the network request follows either way.
        if (refreshLocal) {
            refreshLocal = false;
            @SuppressWarnings("unchecked")
            List<T> local = view.onLocalTaskResponse();
            if (local != null) {
                adapter.setData(local);
                adapter.notifyDataSetChanged();
                view.onLocalRefreshSuccess();
            } else {
                view.onLocalRefreshError();
            }
        }
        // Paging restarts before the request is sent, so getDataFromNet reads the initial offset
        // and a null last item id.
        resetNetDataState();
        loading = true;
        view.getDataFromNet();
    }

    private void loadMore() {
        // The request reads the offset or lastItemId already advanced by the previous page, and
        // loadingMore makes its reply be appended.
        loading = true;
        loadingMore = true;
        view.getDataFromNet();
    }

    public void resetNetDataState() {
        offset = view.getInitOffset();
        lastItemId = null;
        hasMore = true;
        loadingMore = false;
        netData = null;
    }

    public boolean onRetryClick() {
        view.refresh(view.getInitRefreshWay());
        // True reports the retry as handled.
        return true;
    }

    public void dialogRefresh() {
    }

    public void embedRefresh() {
    }

    public void swipeRefresh() {
        refreshLayout.setRefreshing(true);
    }

    public void stopSwipeRefresh() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Also ends a request in flight, as an error or a cancel does.
     */
    public void stopRefresh() {
        // Clears both flags, so scrolling to the end can ask for the next page again.
        loading = false;
        stopSwipeRefresh();
        stopLoadMore();
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    public boolean isSwipeRefreshing() {
        return refreshLayout.isRefreshing();
    }

    public boolean isFirstRefresh() {
        return firstRefresh;
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void setAutoLoadEnable(boolean enable) {
        autoLoad = enable;
    }

    public void setRefreshLocalState(boolean refreshLocal) {
        this.refreshLocal = refreshLocal;
    }

    public int getOffset() {
        return offset;
    }

    public String getLastItemId() {
        return lastItemId;
    }

    /**
     * The items of the last page that came from the network.
     */
    public List<T> getNetData() {
        return netData;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The empty footer shows once a load has ended with no items.
     */
    public void onDataSetChanged() {
        if (footerLayout != null) {
            // Shown only once a load has ended, never before the first reply, and while the
            // adapter is empty. The parent checks keep the view from being added twice or removed
            // when absent.
            boolean show = !firstRefresh && adapter.isEmpty();
            if (show && footerEmptyView.getParent() == null) {
                footerLayout.addView(footerEmptyView);
            } else if (!show && footerEmptyView.getParent() != null) {
                footerLayout.removeView(footerEmptyView);
            }
        }
    }

    // ---- network

    public Object onNetworkResponse(int requestType, ResponseBody body, String tag) {
        // A JSONException is logged under tag and returns null.
        try {
            return view.parseNetworkResponse(requestType, body.getText());
        } catch (JSONException e) {
            Logger.errorException(tag, e);
            return null;
        }
    }

    public void onNetworkSuccess(DataSource<T> data) {
        // Read before view.stopRefresh, which may end the load-more state, so the
        // append-or-replace choice follows how the request began.
        boolean more = loadingMore;
        view.stopRefresh();

        // A null result, or one whose isLastPage is false, counts as a failure. Its message is
        // shown as a toast, and the failed view replaces the list only before any success and when
        // useFailedView allows.
        if (data == null || !data.isLastPage()) {
            if (data != null) {
                ToastUtil.show(data.getMessage());
            }
            if (firstRefresh && view.useFailedView()) {
                decorView.setViewState(ViewState.failed);
            }
            view.onNetRefreshError();
            return;
        }

        // A success after a failure brings back the normal view.
        if (decorView.getViewState() == ViewState.failed) {
            decorView.setViewState(ViewState.normal);
        }
        List<T> items = data.getItems();
        netData = items;
        if (more) {
            adapter.addAll(items);
        } else {
            adapter.setData(items);
        }
        // Only one paging key moves. Id paging stores the reply's last item id, and otherwise the
        // offset grows by one. Example: with an initial offset of 0, the offset is 2 after two
        // pages.
        if (view.getListPageUpType() == ListPageUpType.last_item_id) {
            lastItemId = data.getLastItemId();
        } else {
            offset++;
        }
        // A short page ends paging. Example: with limit 20, a page of 20 keeps hasMore true, while
        // a page of 13 or a null list sets it false.
        hasMore = items != null && items.size() >= view.getLimit();

        // Done once, on the first success: the header hidden by setViewsValue is shown again, and
        // the empty view the screen delayed is added.
        if (firstRefresh) {
            firstRefresh = false;
            if (view.hideHeaderWhenInit()) {
                view.showHeaderView();
            }
            if (view.needDelayAddEmptyView()) {
                view.addEmptyViewIfNoNull();
            }
        }
        // Redraws first, then updates the empty footer, which now sees firstRefresh already false.
        adapter.notifyDataSetChanged();
        onDataSetChanged();
        view.onNetRefreshSuccess();
    }

    // ---- scrolling

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Outside listeners get every scroll event before the paging checks run.
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(absListView, scrollState);
        }
    }

    /**
     * Asks for the next page once the last row is on screen.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // All conditions must hold: auto-load on, more pages, nothing loading, first page loaded,
        // load-more allowed by the screen, and a non-empty adapter. The last row is on screen when
        // first plus visible reaches total. Example: rows 40 to 49 visible out of 50 gives 40 + 10
        // >= 50.
        if (autoLoad && hasMore && !loading && !firstRefresh && view.enableLoadMore() && !adapter.isEmpty()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadMore();
        }
    }
}
