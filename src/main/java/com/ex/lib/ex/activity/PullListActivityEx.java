/*
 * Pull-to-refresh, paged flat list driven by the abstract onLoadData. It follows the same flow as
 * the grouped variant: refresh and load-more reset or advance a cursor, and the HTTP callbacks
 * parse and store the page in items. onRefreshFinished then shows items or handles the failure.
 * While isRefreshPending is true, refreshes and dialog loads take their items from loadCache
 * instead of calling onLoadData.
 */
package com.ex.lib.ex.activity;

import android.os.Handler;
import android.widget.AbsListView.OnScrollListener;

import com.ex.lib.LogUtils;
import com.ex.lib.R;
import com.ex.lib.ex.ExConfig;
import com.ex.lib.ex.ExConstants;
import com.ex.lib.ex.response.ListResponse;
import com.ex.lib.tool.DeviceInfo;
import com.ex.lib.tool.ViewUtil;
import com.ex.lib.util.ui.ViewFactory;
import com.ex.lib.view.listview.pull.PullListView;
import com.ex.lib.view.listview.pull.listener.PullListener;

import java.util.List;

import org.json.JSONException;

public abstract class PullListActivityEx<T> extends ListActivityEx<T>
		implements PullListener {
	protected static final int PAGE_SIZE = 20;
	protected static final int FIRST_PAGE = 0;
	protected static final String FIRST_ID = "0";
	private static final int STATE_NORMAL = 0;
	private static final int STATE_LOADING = 1;
	private static final int STATE_FAILED = 2;
	private List<T> items;
	private String lastId = FIRST_ID;
	protected PullListView pullListView;
	/**
	 * Holds a page number for page paging, or an item offset for offset paging. It is reset by
	 * resetLoadState.
	 */
	private int offset = getInitialOffset();
	private Handler handler;
	private boolean isLoadMore = false;
	private boolean isDialogShowing = false;
	private boolean isFirstLoad = true;
	private boolean isErrorShown = false;
	/**
	 * Stays true until setRefreshPending(false) is called, so every refresh keeps reading the
	 * cache until then.
	 */
	boolean isRefreshPending = false;

	List<T> cachedItems;

	@Override
	public int getContentViewId() {
		return R.layout.pull_listview;
	}

	@Override
	public void findViews() {
		super.findViews();
		pullListView = (PullListView) listView;
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		addDefaultHeaders();
		hideFooterView();
		setAutoLoadEnabled(false);
		setPullListener(this);
		handler = new PullListHandler(this);
		// With the default isAutoLoadEnabled of true, the header is hidden before the delayed
		// start message.
		if (shouldLoadOnStart()) {
			if (isAutoLoadEnabled()) {
				hideHeaderView();
			}
			handler.sendEmptyMessageDelayed(STATE_NORMAL, 300);
		}
	}

	@Override
	protected int getListViewId() {
		return R.id.pull_listview;
	}

	@Override
	protected boolean shouldShowHeader() {
		return false;
	}

	@Override
	protected int getHeaderCount() {
		return 1;
	}

	protected int getAdapterPosition(int position) {
		// Same shift as getDataPosition: list position minus the list's header view count.
		return position - listView.getHeaderViewsCount();
	}

	protected void cancelLoad() {
		pullListView.showNoMoreData();
		isDialogShowing = false;
	}

	protected void setPullListener(PullListener listener) {
		pullListView.setPullListener(listener);
	}

	protected void setPullScrollListener(OnScrollListener scrollListener) {
		pullListView.setScrollListener(scrollListener);
	}

	protected void stopRefreshing() {
		pullListView.finishRefresh();
	}

	protected void stopLoadMore() {
		pullListView.finishLoadMore();
	}

	protected void startLoadMore() {
		pullListView.finishLoadMore();
	}

	protected boolean isPullLoading() {
		return pullListView.isPullRefreshing();
	}

	protected void setAutoLoadEnabled(boolean auto) {
		pullListView.setAutoLoadEnable(auto);
	}

	// 控制下拉上拉刷新的接口
	protected void setPullRefreshEnabled(boolean enable) {
		pullListView.setPullRefreshEnable(enable);
	}

	@Override
	public void onRefresh(boolean hasTimeout) {
		resetLoadState();
		// A pending refresh reads the cache instead of the network.
		if (isRefreshPending) {
			showCachedData();
		} else {
			onLoadData();
		}
	}

	@Override
	public void onRefreshFinished() {
		if (items == null) {
			handleLoadFailure();
		} else {
			showItems();
		}
	}

	@Override
	public boolean onLoadMore() {
		isLoadMore = true;
		boolean isNetworkAvailable = true;
		if (DeviceInfo.isNetworkAvailable()) {
			onLoadData();
		} else {
			isNetworkAvailable = false;
		}
		return isNetworkAvailable;
	}

	@Override
	public boolean onLoadMoreClick() {
		boolean isNetworkAvailable = true;
		isLoadMore = true;
		if (DeviceInfo.isNetworkAvailable()) {
			pullListView.finishRefresh();
		} else {
			showToast(R.string.toast_http_disconnect);
			isNetworkAvailable = false;
		}
		return isNetworkAvailable;
	}

	protected void showCachedData() {
		// The cache goes to cachedItems and to items, which onRefreshFinished checks.
		cachedItems = loadCache();
		items = cachedItems;
		stopRefreshing();
	}

	@Override
	public Object onHttpTaskResponse(int taskId, String content) {
		LogUtils.debug(TAG, content);
		ListResponse obj = null;
		try {
			obj = parseResponse(taskId, content);
		} catch (JSONException e) {
			LogUtils.debug(TAG, e);
		}
		return obj;
	}

	@Override
	public void onHttpTaskSuccess(int taskId, Object obj) {
		ListResponse httpResponseObj = (ListResponse) obj;
		if (httpResponseObj != null && httpResponseObj.isSuccess()
				&& httpResponseObj.getList() != null) {
			items = httpResponseObj.getList();
			switch (getOrderType()) {
				case page :
					offset++;
					break;
				case offset :
					offset += items.size();
					break;
				case last_item_id :
					lastId = httpResponseObj.getLastItemId();
					break;
				default :
					break;
			}
			if (isDialogShowing) {
				dismissLoadingDialog();
				isDialogShowing = false;
				handler.sendEmptyMessage(1);
			} else if (isLoadMore) {
				addItems(items);
				notifyDataChanged();
				stopLoadMore();
				// A page shorter than getPageSize ends auto-loading and shows the footer.
				if (items.size() < getPageSize()) {
					setAutoLoadEnabled(false);
					showFooterView();
				}
			} else {
				stopRefreshing();
			}
		} else {
			handler.sendEmptyMessage(2);
			if (isDialogShowing) {
				dismissLoadingDialog();
				isDialogShowing = false;
			}
			if (httpResponseObj != null) {
				showToast(httpResponseObj.getMessage());
			}
		}
	}

	@Override
	public void onHttpTaskFailed(int taskId, int failedType) {
		super.onHttpTaskFailed(taskId, failedType);
		if (isDialogShowing) {
			isDialogShowing = false;
			dismissLoadingDialog();
		}
		handleLoadFailure();
	}

	@Override
	public void onHttpTaskAborted(int taskId) {
		super.onHttpTaskAborted(taskId);
		if (isDialogShowing) {
			isDialogShowing = false;
			dismissLoadingDialog();
		}
		handleLoadFailure();
		if (DeviceInfo.isNetworkAvailable()) {
			showToast(R.string.toast_http_abort);
		} else {
			showToast(R.string.toast_http_disconnect);
		}
	}

	protected ListResponse<T, ?> parseResponse(int taskId,
			String content) throws JSONException {
		// sub class override this
		// parse the json and return the result
		return null;
	}

	protected int getPageSize() {
		return PAGE_SIZE;
	}

	protected final int getOffset() {
		return offset;
	}

	protected final String getLastId() {
		return lastId;
	}

	protected void showItems() {
		setViewState(ExConstants.ViewState.normal);
		setItems(items);
		notifyDataChanged();
		showHeaderView();
		// Expects items to be non-null. A page of exactly getPageSize keeps auto-load on; anything
		// shorter shows the footer.
		if (items.size() == getPageSize()) {
			setAutoLoadEnabled(true);
			hideFooterView();
		} else {
			setAutoLoadEnabled(false);
			showFooterView();
		}
	}

	/**
	 * Same rules as the grouped variant: the failed state only for a first error with an empty
	 * adapter and the empty state enabled. Otherwise the list stays normal and a failed refresh
	 * clears its data when the network is up.
	 */
	protected void handleLoadFailure() {
		if (getViewState() != ExConstants.ViewState.failed) {
			if (!isEmptyStateEnabled() || isErrorShown || !getAdapter().isEmpty()) {
				setViewState(ExConstants.ViewState.normal);
				if (isLoadMore) {
					startLoadMore();
				} else {
					setAutoLoadEnabled(false);
					stopLoadMore();
					showFooterView();
					if (!DeviceInfo.isNetworkAvailable()) {
						showToast(R.string.toast_http_disconnect);
					} else {
						items = null;
						setItems(null);
						notifyDataChanged();
					}
				}
			} else {
				setViewState(ExConstants.ViewState.failed);
			}
			stopRefreshing();
			isErrorShown = true;
		}
	}

	protected List<T> getLoadedItems() {
		return items;
	}

	protected boolean shouldLoadOnStart() {
		return true;
	}

	protected void reloadOrCancel() {
		if (needsFirstLoad() && isFirstLoad) {
			loadWithDialog();
			isFirstLoad = false;
		} else {
			cancelLoad();
		}
	}

	protected boolean needsFirstLoad() {
		return true;
	}

	/**
	 * The flags are set before loading, so the success path dismisses the dialog. When a refresh
	 * is pending, the data comes from the cache.
	 */
	public void loadWithDialog() {
		isDialogShowing = true;
		showLoadingDialog();
		hideFooterView();
		resetLoadState();
		if (isRefreshPending) {
			showCachedData();
		} else {
			onLoadData();
		}

	}

	protected void resetLoadingState() {
		// Only raises the flag. No dialog is shown, but the next successful result still dismisses
		// one and posts message 1.
		isDialogShowing = true;
		resetLoadState();
	}

	protected void resetLoadState() {
		isLoadMore = false;
		offset = getInitialOffset();
		lastId = FIRST_ID;
	}

	protected int getInitialOffset() {
		return 0;
	}

	protected void showNoMoreData() {
		pullListView.showNoMoreData();
	}

	protected boolean isAutoLoadEnabled() {
		return true;
	}

	protected boolean isEmptyStateEnabled() {
		return true;
	}

	protected ExConfig.PagingType getOrderType() {
		return ExConfig.getPagingType();
	}

	protected void requestRefresh() {
		// Marks the refresh as pending so the first-load path reads the cache. After the first
		// load, reloadOrCancel only shows no more data.
		isRefreshPending = true;
		reloadOrCancel();
	}

	protected void setRefreshPending(boolean reload) {
		isRefreshPending = reload;
	}

	protected List<T> loadCache() {
		return null;
	}

	/**
	 * Displays the given list directly, without changing items, the cursor or auto-load.
	 */
	protected void refreshList(List<T> items) {
		setViewState(ExConstants.ViewState.normal);
		setItems(items);
		notifyDataChanged();
		showHeaderView();
		hideFooterView();
	}

	protected void onLoadFinished() {
		// Applies the failure-state choice of handleLoadFailure without touching the list data or
		// load-more state.
		if (isDialogShowing) {
			isDialogShowing = false;
			dismissLoadingDialog();
		}
		if (getViewState() != ExConstants.ViewState.failed) {
			if (!isEmptyStateEnabled() || isErrorShown || !getAdapter().isEmpty()) {
				setViewState(ExConstants.ViewState.normal);
			} else {
				setViewState(ExConstants.ViewState.failed);
			}
			stopRefreshing();
			isErrorShown = true;
		}
	}

	@Override
	public boolean onRetryClick() {
		if (!super.onRetryClick()) {
			loadWithDialog();
		}
		return true;
	}

	@Override
	protected abstract void onLoadData();

	@Override
	protected void addDefaultHeaders() {
		if (canShowHeader()) {
			if (ExConfig.TitleBar.getStyle() != ExConstants.TitleBarStyle.linear) {
				if (ExConfig.isTranslucentStatusBar()) {
					int color = ViewUtil.getStatusBarColor(this);
					pullListView.setHeaderView(ViewFactory.createStatusBarView(color));
				}
				// header
				pullListView.setHeaderView(ViewFactory.createTitleBarView(
						ExConfig.TitleBar.getHeight()));
			}
		}
	}
}
