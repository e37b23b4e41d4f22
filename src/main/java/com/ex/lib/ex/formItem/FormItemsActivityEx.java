/*
 * Builds a scrolling form from items of type T, placed between optional header and footer views.
 * addItem either inflates and binds an item at once or records its layout id so that setViewsValue
 * binds it later. Binding makes a ViewHolder by reflection from getViewHolderClass and hands it to
 * item.setAttrs. It also records the view's position, so clicks report that index to
 * onItemButtonClicked. Activity results whose request code equals an item position go to that
 * item, which is then refreshed. initData must run first, because every other method uses the
 * collections it creates.
 */
package com.ex.lib.ex.formItem;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ex.lib.LogUtils;
import com.ex.lib.ResourceIds;
import com.ex.lib.adapter.ViewHolder;
import com.ex.lib.ex.activity.ActivityEx;
import com.ex.lib.util.view.LayoutParamsFactory;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 有用于显示表单元素的activity,自带ScrollView的activity,既包括ScrollView的表单型
 */
public abstract class FormItemsActivityEx<T extends FormItem> extends
		ActivityEx implements FormItemsListener {

	private LinearLayout headerLayout;// 头部视图的容器
	private LinearLayout itemsLayout;// 全部表单项的容器
	private LinearLayout footerLayout;// 底部视图的容器

	ScrollView scrollView;

	private List<T> items;// 存储所有表单项

	// 为了绑定视图的所有数据;
	private HashMap<View, Integer> viewPositions;
	/**
	 * Only lazily added items get an entry here. setViewsValue skips the rest because they were
	 * bound when added.
	 */
	private HashMap<T, Integer> itemLayoutIds;
	/**
	 * A repeated key replaces the earlier item in this map, but both items stay in items.
	 */
	private HashMap<Serializable, T> itemsByKey;

	@Override
	public int getContentViewId() {
		return ResourceIds.layout.activity_items;
	}

	@Override
	public void initData() {

		// addItem, bindItemView, the click listener and onDestroy all assume these are non-null.
		items = new ArrayList<T>();
		viewPositions = new HashMap<View, Integer>();
		itemLayoutIds = new HashMap<T, Integer>();
		itemsByKey = new HashMap<Serializable, T>();
		clickListener = new ItemClickListener();
	}

	@Override
	public void findViews() {

		headerLayout = (LinearLayout) findViewById(ResourceIds.id.base_modify_layout_header);
		itemsLayout = (LinearLayout) findViewById(ResourceIds.id.base_modify_layout_items);
		footerLayout = (LinearLayout) findViewById(ResourceIds.id.base_modify_layout_footer);
		scrollView = (ScrollView) findViewById(ResourceIds.id.base_modify_scroll_view);

		View headerView = createHeaderView();
		if (headerView != null) {
			headerLayout.addView(headerView, LayoutParamsFactory.linearLayoutParams(-1, -2));
		}

		View footerView = createFooterView();
		if (footerView != null) {
			footerLayout.addView(footerView, LayoutParamsFactory.linearLayoutParams(-1, -2));
		}
	}

	@Override
	public void setViewsValue() {
		// 初始化items
		for (int i = 0; i < items.size(); i++) {
			T item = getItem(i);
			Integer layoutId = itemLayoutIds.get(item);
			if (layoutId == null) {
				continue;
			}
			View view = getLayoutInflater().inflate(
					layoutId, null);
			bindItemView(item, view, i);
		}
	}

	/**
	 * A null view does nothing. If the holder cannot be built, the error is logged after the view
	 * was already added, and the view stays without a holder or click listener.
	 */
	private void bindItemView(T item, View view, int position) {
		if (view != null) {
			itemsLayout.addView(view, LayoutParamsFactory.linearLayoutParams(-1, -2));
			Constructor constructor;
			try {
				constructor = getViewHolderClass().getConstructor(View.class);
			} catch (NoSuchMethodException e) {
				LogUtils.e(TAG, e);
				return;
			}
			ViewHolder holder;
			try {
				holder = (ViewHolder) constructor.newInstance(view);
			} catch (Exception e) {
				LogUtils.e(TAG, e);
				return;
			}
			item.setAttrs(holder, position, this);
			// The tag keeps the holder with its view.
			view.setTag(holder);// 还是把对象缓存在view中了；
			view.setOnClickListener(clickListener);
			// ItemClickListener reads this map to turn a clicked view back into its position.
			viewPositions.put(view, position);
		}
	}

	@Override
	public void onItemAction(View view, int position) {
	}

	protected int getItemCount() {
		return items.size();
	}

	protected T getItemByKey(Serializable key) {
		return itemsByKey.get(key);
	}

	protected T getItem(int position) {
		return items.get(position);
	}

	protected List<T> getItems() {
		return items;
	}

	// 可能有多个template,但是每个template的viewHolder需要一致；
	protected abstract Class<? extends ViewHolder> getViewHolderClass();

	private ItemClickListener clickListener;

	/**
	 * Every bound view shares this one listener, so the position comes from viewPositions rather
	 * than from the view.
	 */
	private class ItemClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			onItemButtonClicked(viewPositions.get(view));
		}
	}

	/**
	 * 各个item视图的点击回调 position起始值为0
	 */
	protected abstract void onItemButtonClicked(int position);

	@Override
	public void onHttpTaskSuccess(int what, Object returnResultObject) {
		dismissLoadingDialog();
	}

	@Override
	public void onHttpTaskFailed(int what, int returnCode) {
		LogUtils.e(TAG, "onHttpTaskFailed what = " + what);
		LogUtils.e(TAG, "onHttpTaskFailed code = " + returnCode);
		dismissLoadingDialog();
	}

	@Override
	public void onHttpTaskAborted(int what) {
		LogUtils.e(TAG, "onHttpTaskAborted what = " + what);
		dismissLoadingDialog();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this the item collections are null, so no item lookup may run once the activity is
		// destroyed.
		itemsByKey.clear();
		itemsByKey = null;
		viewPositions.clear();
		viewPositions = null;
		items.clear();
		items = null;
	}

	protected View createFooterView() {
		return null;
	}

	protected View createHeaderView() {
		return null;
	}

	/**
	 * A null item or a layout id of 0 or less is ignored. The position is the index at add time:
	 * with two items already present, the new one gets position 2, which is also its request code.
	 */
	protected void addItem(T item, int itemLayoutId,
			Serializable key, boolean lazyAdd) {
		if (item == null || itemLayoutId <= 0) {
			return;
		}
		items.add(item);
		if (lazyAdd) {
			itemLayoutIds.put(item, itemLayoutId);
		}

		itemsByKey.put(key, item);
		if (!lazyAdd) {
			View view = getLayoutInflater().inflate(itemLayoutId, null);
			bindItemView(item, view, items.size() - 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code doubles as an item position. Code 2 with RESULT_OK goes to item 2 and
		// refreshes it; other results and out-of-range codes are dropped.
		if (resultCode == RESULT_OK && requestCode >= 0 && requestCode < items.size()) {
			getItem(requestCode).onActivityResult(requestCode, resultCode,
					data);
			refreshItem(requestCode);
		}

	}

	protected void refreshItem(int position) {
		getItem(position).fresh();
	}

	protected void refreshItem(Serializable key) {
		T item = getItemByKey(key);
		if (item != null) {
			item.fresh();
		}
	}

	protected ViewHolder getItemViewHolder(int position) {
		return getItem(position).getViewHolder();
	}

	protected ViewHolder getItemViewHolder(Serializable key) {
		return getItemByKey(key).getViewHolder();
	}

	public void scrollToTop() {
		// Posting to a Handler on this thread's looper defers the scroll until the current message
		// has been handled.
		new Handler().post(new ScrollToTopTask(this));
	}
}
