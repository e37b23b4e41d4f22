/*
 * Hosts a ListView and lets subclasses add a header, a footer and an empty view, each wrapped in
 * an inflated container. It creates the adapter lazily on first use, and all item helpers delegate
 * to that adapter. findViews must run before setViewsValue, because setViewsValue uses listView
 * and attaches the adapter and the click listeners. Clicks arrive as list positions, are shifted
 * by the list's header view count, and are routed to the header, footer or data-item callbacks.
 */
package com.ex.lib.ex.activity;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ex.lib.R;
import com.ex.lib.adapter.AdapterEx;
import com.ex.lib.adapter.AdapterEx.OnAdapterClickListener;
import com.ex.lib.ex.ExConfig;
import com.ex.lib.ex.ExConstants;
import com.ex.lib.tool.ViewUtil;
import com.ex.lib.util.ui.LayoutParamsFactory;
import com.ex.lib.util.ui.ViewFactory;

import java.util.List;

public abstract class ListActivityEx<T> extends ActivityEx implements
        OnItemClickListener, OnItemLongClickListener {
	protected ListView listView;
	private RelativeLayout footerContainer;
	private RelativeLayout headerContainer;
	private AdapterEx<T> adapter;
	/**
	 * Incremented in addDefaultHeaders when the title-bar header is added, and returned by
	 * getHeaderCount. Click routing does not read it; it uses listView.getHeaderViewsCount
	 * instead.
	 */
	protected int headerCount = 0;

	@Override
	public int getContentViewId() {
		return R.layout.listview_match_parent;
	}

	@Override
	public void findViews() {
		// The id comes from getListViewId so a subclass can point at another list. It must exist
		// in the layout from getContentViewId, or listView is null and every later call fails.
		listView = (ListView) findViewById(getListViewId());
		// Default headers are added before the custom header, so they sit above it in the list.
		if (shouldShowHeader()) {
			addDefaultHeaders();
		}
		View headerView = getHeaderView();
		if (headerView != null) {
			// The header is wrapped in an inflated root so that headerContainer can later be
			// hidden or shown without removing the header row from the list.
			View header = getLayoutInflater().inflate(
					R.layout.listview_header_footer_root, null);
			headerContainer = (RelativeLayout) header
					.findViewById(R.id.listview_header_footer_root);
			headerContainer.addView(headerView,
					LayoutParamsFactory.create(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
			autoFitAll(header);
			listView.addHeaderView(header);
		}
		View footerView = getFooterView();
		if (footerView != null) {
			// The footer is wrapped the same way as the header, so hideFooterView and
			// showFooterView act on footerContainer.
			View footer = getLayoutInflater().inflate(
					R.layout.listview_header_footer_root, null);
			footerContainer = (RelativeLayout) footer
					.findViewById(R.id.listview_header_footer_root);
			footerContainer.addView(footerView,
					LayoutParamsFactory.create(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
			autoFitAll(footer);
			listView.addFooterView(footer);
		}
		View emptyView = getEmptyView();
		if (emptyView != null) {
			// The empty view is attached only if the layout has listview_empty_view. Otherwise the
			// view from getEmptyView is dropped and the list gets no empty view.
			View empty = findViewById(R.id.listview_empty_view);
			if (empty != null) {
				RelativeLayout emptyLayout = (RelativeLayout) empty;
				emptyLayout.addView(emptyView, LayoutParamsFactory
						.create(LayoutParams.MATCH_PARENT,
								LayoutParams.MATCH_PARENT));
				listView.setEmptyView(emptyLayout);
			}
		}
	}

	protected boolean isLongClickEnabled() {
		return false;
	}

	@Override
	public void setViewsValue() {
		ViewUtil.initListView(listView);
		listView.setAdapter(getAdapter());
		listView.setOnItemClickListener(this);
		// Without this, onItemLongClick is never called, so onDataItemLongClick stays silent
		// unless isLongClickEnabled returns true.
		if (isLongClickEnabled()) {
			listView.setOnItemLongClickListener(this);
		}
	}

	protected abstract AdapterEx<T> createAdapter();

	/**
	 * Created on first call, so the item helpers work even before setViewsValue. createAdapter
	 * runs again on each call for as long as it keeps returning null.
	 */
	protected AdapterEx<T> getAdapter() {
		if (adapter == null) {
			adapter = createAdapter();
		}
		return adapter;
	}

	/**
	 * 子类实现时,可以在这里插入列表第一项以上的内容,记得用getLayouInflater()
	 * 
	 * @return 列表第一项以上的View
	 */
	protected View getHeaderView() {
		return null;
	}

	/**
	 * 子类实现时,可以在这里插入列表最后一项以下的内容,记得用getLayouInflater()
	 * 
	 * @return 列表最后一项以下的View
	 */
	protected View getFooterView() {
		return null;
	}

	/**
	 * 当列表为空时在原来的列表上面再覆盖一个View
	 * 
	 * @return 要覆盖的View
	 */
	protected View getEmptyView() {
		return null;
	}

	/**
	 * 子类实现时,如果有不同的ListView或者GridView,通过这个方法返回不同id
	 * 
	 * @return ListView的id
	 */
	protected int getListViewId() {
		return R.id.listview;
	}

	protected int getHeaderCount() {
		return headerCount;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Example with 2 header views and 5 items: position 1 gives -1 (header), position 2 gives
		// 0 (first item), and position 7 gives 5, which is at least the count, so it is a footer.
		int dataPosition = getDataPosition(position);
		if (dataPosition < 0) {
			// header click
			onHeaderClick(view);
		} else if (dataPosition >= getItemCount()) {
			// footer click
			onFooterClick(view);
		} else {
			// data item click
			onDataItemClick(view, dataPosition);
		}
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Returns true only for data items, so long clicks on headers and footers are not
		// consumed.
		boolean isDataItem = false;
		int dataPosition = getDataPosition(position);
		if (dataPosition >= 0 && dataPosition < getItemCount()) {
			isDataItem = true;
			// data item long click
			onDataItemLongClick(view, dataPosition, id);
		}
		return isDataItem;
	}

	protected void onHeaderClick(View view) {

	}

	protected void onFooterClick(View view) {

	}

	public void setItems(List<T> data) {
		getAdapter().setData(data);
	}

	protected void addItem(T item) {
		getAdapter().add(item);
	}

	protected void addItem(int position, T item) {
		getAdapter().add(position, item);
	}

	protected void addItems(List<T> data) {
		getAdapter().addAll(data);
	}

	protected void addItems(int position, List<T> data) {
		getAdapter().addAll(position, data);
	}

	public void notifyDataChanged() {
		getAdapter().notifyDataSetChanged();
	}

	protected void clearItems() {
		getAdapter().removeAll();
	}

	protected List<T> getItems() {
		return getAdapter().getData();
	}

	protected int getItemCount() {
		return getAdapter().getCount();
	}

	protected int getLastItemPosition() {
		return getAdapter().getLastItemPosition();
	}

	public T getItem(int position) {
		return getAdapter().getItem(position);
	}

	protected boolean isAdapterEmpty() {
		return getAdapter().isEmpty();
	}

	protected void setAdapterClickListener(OnAdapterClickListener listener) {
		getAdapter().setOnAdapterClickListener(listener);
	}

	protected void setScrollListener(OnScrollListener scrollListener) {
		listView.setOnScrollListener(scrollListener);
	}

	protected void onDataItemClick(View clickedView, int position) {
		// sub class override this to receive item click event
	}

	protected void onDataItemLongClick(View clickedView, int position, long id) {
		// sub class override this to receive item long click event
	}

	protected int getDataPosition(int position) {
		return position - listView.getHeaderViewsCount();
	}

	public int getFirstVisiblePosition() {
		return listView.getFirstVisiblePosition();
	}

	public View getChildView(int index) {
		return listView.getChildAt(index);
	}

	/**
	 * Does nothing when getFooterView returned null, because footerContainer was never set. Only
	 * the container is hidden; the footer row stays in the list.
	 */
	protected void hideFooterView() {
		if (footerContainer != null) {
			goneView(footerContainer);
		}
	}

	protected void showFooterView() {
		if (footerContainer != null) {
			showView(footerContainer);
		}
	}

	/**
	 * Does nothing when no custom header was supplied.
	 */
	protected void showHeaderView() {
		if (headerContainer != null) {
			showView(headerContainer);
		}
	}

	protected void hideHeaderView() {
		if (headerContainer != null) {
			goneView(headerContainer);
		}
	}

	protected void onLoadData() {

	}

	/**
	 * For any title-bar style other than linear, adds a view sized to the title-bar height. When
	 * the status bar is translucent, a status-bar-colored view is added before it. headerCount
	 * grows by one either way.
	 */
	protected void addDefaultHeaders() {
		if (canShowHeader()) {
			if (ExConfig.TitleBar.getStyle() != ExConstants.TitleBarStyle.linear) {
				headerCount++;
				if (ExConfig.isTranslucentStatusBar()) {
					int color = ViewUtil.getStatusBarColor(this);
					listView.addHeaderView(ViewFactory.createStatusBarView(color));
				}
				// header
				listView.addHeaderView(ViewFactory.createTitleBarView(
						ExConfig.TitleBar.getHeight()));
			}
		}
	}

	protected boolean shouldShowHeader() {
		return true;
	}

	protected boolean canShowHeader() {
		return true;
	}
}
