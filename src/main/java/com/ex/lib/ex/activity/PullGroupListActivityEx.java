/*
 * Adds pull-to-refresh, paged loading and HTTP result handling to a grouped list. Refresh and
 * load-more reset or advance a paging cursor and then call onViewsReady. The HTTP callbacks parse
 * the body with parseResponse and store the page in items. They then advance the cursor (position
 * or lastId) according to getOrderType. onRefreshFinished then shows items or runs
 * handleLoadFailure. isLoadMore and isDialogShowing carry the kind of the request in flight from
 * the trigger to these callbacks.
 */
package com.ex.lib.ex.activity;

import android.os.Handler;
import android.widget.AbsListView;

import com.ex.lib.LogUtils;
import com.ex.lib.R;
import com.ex.lib.ex.ExConfig;
import com.ex.lib.ex.ExConstants;
import com.ex.lib.ex.response.ListResponse;
import com.ex.lib.tool.DeviceInfo;
import com.ex.lib.tool.ViewUtil;
import com.ex.lib.util.ui.ViewFactory;
import com.ex.lib.view.listview.pull.PullFloatingGroupListView;
import com.ex.lib.view.listview.pull.listener.PullListener;

import java.util.List;

import org.json.JSONException;

public abstract class PullGroupListActivityEx<T> extends
		GroupListActivityEx<T> implements PullListener {
	protected static final int FIRST_PAGE = 0;
	protected static final String FIRST_ID = "0";
	private static final int STATE_NORMAL = 0;
	private static final int STATE_LOADING = 1;
	private static final int STATE_FAILED = 2;
	private PullFloatingGroupListView pullListView;
	private List<T> items;
	private String lastId = FIRST_ID;
	/**
	 * Set during field initialization, which runs before any subclass fields are initialized, so
	 * an override of getInitialPage sees those fields at their defaults.
	 */
	private int position = getInitialPage();
	private Handler handler;
	/**
	 * A page whose size equals pageSize counts as full and turns auto load-more on. A shorter page
	 * ends paging.
	 */
	private int pageSize = 20;
	private boolean isLoadMore = false;
	private boolean isDialogShowing = false;
	private boolean isFirstLoad = true;
	private boolean isErrorShown = false;

	@Override
	public int getContentViewId() {
		return R.layout.pull_floating_listview;
	}

	@Override
	protected int getListViewId() {
		return R.id.pull_floating_listview;
	}

	@Override
	public void findViews() {
		super.findViews();
		pullListView = (PullFloatingGroupListView) listView;
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		addDefaultHeaders();
		hideFooter();
		pullListView.setAutoLoadEnable(false);
		pullListView.setPullListener(this);
		// The STATE_* values are sent to this handler as message codes, and PullGroupListHandler
		// decides what each one does.
		handler = new PullGroupListHandler(this);
		if (shouldLoadOnStart()) {
			// The header is hidden before the delayed start message. onDataLoaded shows it again
			// once data arrives.
			hideHeader();
			handler.sendEmptyMessageDelayed(STATE_NORMAL, 300);
		}
	}

	@Override
	public final void onRefresh(boolean hasTimeout) {
		resetLoadState();
		onViewsReady();
	}

	@Override
	public void onRefreshFinished() {
		// items is null when no page has been stored, or after handleLoadFailure cleared it.
		if (items == null) {
			handleLoadFailure();
		} else {
			onDataLoaded();
		}
	}

	@Override
	public final boolean onLoadMore() {
		boolean isNetworkAvailable = true;
		isLoadMore = true;
		if (DeviceInfo.isNetworkAvailable()) {
			onViewsReady();
		} else {
			isNetworkAvailable = false;
		}
		return isNetworkAvailable;
	}

	@Override
	public final boolean onLoadMoreClick() {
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

	protected void onLoadCancelled() {
		pullListView.showNoMoreData();
		isDialogShowing = false;
	}

	/**
	 * Expects items to be non-null, as onRefreshFinished guarantees. With pageSize 20, a page of
	 * 20 turns auto-load on and hides the footer; a page of 7 turns it off and shows the footer.
	 * Groups are collapsed after every reload.
	 */
	protected void onDataLoaded() {
		setViewState(ExConstants.ViewState.normal);
		setData(items);
		notifyDataChanged();
		showHeader();
		collapseAllGroups();
		if (items.size() == pageSize) {
			setAutoLoadEnabled(true);
			hideFooter();
		} else {
			setAutoLoadEnabled(false);
			showFooter();
		}
	}

	/**
	 * Acts once per failed state; further calls change nothing until the view state leaves failed.
	 * The failed state is used only for a first error when the adapter is empty and the empty
	 * state is enabled. In every other case the list stays normal. A failed refresh then shows the
	 * disconnect toast when there is no network, or clears the data when there is.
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
					showFooter();
					if (!DeviceInfo.isNetworkAvailable()) {
						showToast(R.string.toast_http_disconnect);
					} else {
						items = null;
						setData(null);
						notifyDataChanged();
					}
				}
			} else {
				setViewState(ExConstants.ViewState.failed);
			}
			stopRefreshing();
			// Set after the first handled error, so later failures keep the list in the normal
			// state.
			isErrorShown = true;
		}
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

	protected void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	protected int getPageSize() {
		return pageSize;
	}

	protected int getPosition() {
		return position;
	}

	protected final String getLastId() {
		return lastId;
	}

	@Override
	public Object onHttpTaskResponse(int taskId, String content) {
		LogUtils.debug(TAG, "onHttpTaskResponse = " + content);
		// A JSONException is logged and null is returned, which onHttpTaskSuccess treats as a
		// failed load.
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
		// Success needs a non-null response, isSuccess and a non-null list. Cursor example: page
		// goes from 0 to 1; offset goes from 0 to 20 after 20 items; last_item_id takes the id
		// from the response.
		if (httpResponseObj != null && httpResponseObj.isSuccess()
				&& httpResponseObj.getList() != null) {
			items = httpResponseObj.getList();
			switch (getOrderType()) {
				case page :
					position++;
					break;
				case offset :
					position += items.size();
					break;
				case last_item_id :
					lastId = httpResponseObj.getLastItemId();
					break;
				default :
					break;
			}
			// A dialog load posts message 1 and a load-more appends the page. A plain refresh only
			// finishes the refresh, leaving items for onRefreshFinished to display.
			if (isDialogShowing) {
				dismissLoadingDialog();
				isDialogShowing = false;
				handler.sendEmptyMessage(1);
			} else if (isLoadMore) {
				addAllItems(items);
				notifyDataChanged();
				stopLoadMore();
				// A short page, such as 12 of 20, marks the last page, so auto-load is turned off
				// and the footer is shown.
				if (items.size() < pageSize) {
					setAutoLoadEnabled(false);
					showFooter();
				}
			} else {
				stopRefreshing();
			}
		} else {
			// Any unsuccessful or unparsed response posts message 2. It shows the server message
			// only when a response object exists.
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
		// The loading dialog is dismissed before handleLoadFailure, so the failure handling runs
		// without it on screen.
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
		// The toast distinguishes a lost connection from an aborted request, after the same
		// failure handling as onHttpTaskFailed.
		if (DeviceInfo.isNetworkAvailable()) {
			showToast(R.string.toast_http_abort);
		} else {
			showToast(R.string.toast_http_disconnect);
		}
	}

	/**
	 * Returns null unless overridden, so every response takes the failure path until a subclass
	 * parses it.
	 */
	protected ListResponse<T, ?> parseResponse(int taskId,
			String content) throws JSONException {
		// sub class override this
		// parse the json and return the result
		return null;
	}

	@Override
	protected T getGroupItem(int position) {
		return getAdapter().getGroup(position);
	}

	/**
	 * Returns the last fetched page, not everything in the adapter.
	 */
	protected List<T> getItems() {
		return items;
	}

	protected boolean shouldLoadOnStart() {
		return true;
	}

	protected void setPullRefreshEnabled(boolean enable) {
		pullListView.setPullRefreshEnable(enable);
	}

	protected void setScrollListener(AbsListView.OnScrollListener scrollListener) {
		pullListView.setScrollListener(scrollListener);
	}

	/**
	 * Only the first call (when needsFirstLoad is true) loads with a dialog. Every later call
	 * shows the no-more-data state instead.
	 */
	protected void reloadOrCancel() {
		if (needsFirstLoad() && isFirstLoad) {
			loadWithDialog();
			isFirstLoad = false;
		} else {
			onLoadCancelled();
		}
	}

	protected boolean needsFirstLoad() {
		return true;
	}

	protected void loadWithDialog() {
		// isDialogShowing is set before the request so that the result callbacks dismiss the
		// dialog.
		isDialogShowing = true;
		hideFooter();
		showLoadingDialog();
		resetLoadState();
		onViewsReady();
	}

	protected void resetLoadState() {
		isLoadMore = false;
		position = getInitialPage();
		lastId = FIRST_ID;
	}

	protected int getInitialPage() {
		return 0;
	}

	protected boolean isEmptyStateEnabled() {
		return true;
	}

	@Override
	public boolean onRetryClick() {
		// Reloads with a dialog only when the superclass did not handle the retry, and always
		// reports the click as handled.
		if (!super.onRetryClick()) {
			loadWithDialog();
		}
		return true;
	}

	/**
	 * Installs the status-bar and title-bar views through pullListView.setHeaderView rather than
	 * addHeaderView, so headerCount is not changed.
	 */
	@Override
	protected void addDefaultHeaders() {
		if (isHeaderVisible()) {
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

	@Override
	protected boolean shouldAddDefaultHeader() {
		return false;
	}

	@Override
	protected boolean isHeaderVisible() {
		return true;
	}

	protected ExConfig.PagingType getOrderType() {
		return ExConfig.getPagingType();
	}
}
