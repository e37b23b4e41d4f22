/*
 * Page that lays out a vertical form inside a scroll view: an optional header, then one inflated
 * layout per item added through addItem, then an optional footer. For each row, a holder of
 * getHolderClass() is built by reflection from the row view and bound to the item. The row view is
 * mapped to its index, so a tap on the whole row reaches onItemClick(int), while taps on sub-views
 * that an item registers arrive at onItemClick(View, int). Activity results use the request code
 * as the item index.
 */
package lib.self.ex.formItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.self.Res;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.ex.fragment.BasePage;
import lib.self.layout.LayoutParamsFactory;
import lib.self.util.ReflectUtils;

public abstract class FormItemsActivityCompat<T extends FormItem> extends BasePage implements FormItemClickListener {
	/**
	 * Package-private so that ScrollDownRunnableCompat can scroll it; null until findViews runs.
	 */
	ScrollView scrollView;
	private List<T> items;
	private LinearLayout headerLayout;
	private LinearLayout itemsLayout;
	private LinearLayout footerLayout;
	private HashMap<Serializable, T> itemsByKey;
	/**
	 * Maps a row view to its item index. It is filled only when a holder was created, and the row
	 * click listener reads it.
	 */
	private HashMap<View, Integer> positionByView;
	private HashMap<T, Integer> layoutIdByItem;
	private ItemClickListenerCompat clickListener;
	@Override
	public int getContentViewId() {
		return Res.ContentLayoutIds.activity_items;
	}
	/**
	 * Creates the collections, so it must run before addItem or any lookup.
	 */
	@Override
	public void initData() {
		items = new ArrayList<T>();
		positionByView = new HashMap<View, Integer>();
		layoutIdByItem = new HashMap<T, Integer>();
		itemsByKey = new HashMap<Serializable, T>();
		clickListener = new ItemClickListenerCompat();
	}
	@Override
	public void findViews() {
		headerLayout = (LinearLayout) findViewById(Res.IdRes.base_modify_layout_header);
		itemsLayout = (LinearLayout) findViewById(Res.IdRes.base_modify_layout_items);
		footerLayout = (LinearLayout) findViewById(Res.IdRes.base_modify_layout_footer);
		scrollView = (ScrollView) findViewById(Res.IdRes.base_modify_scroll_view);
		View headerView = getHeaderView();
		if(headerView != null){
			headerLayout.addView(headerView, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		View footerView = getFooterView();
		if(footerView != null){
			footerLayout.addView(footerView, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}
	/**
	 * Inflates each item's stored layout and appends it in list order, with the list index as the
	 * item's position.
	 */
	@Override
	public void setViewsValue() {
		T item;
		for(int i = 0;i < items.size();i++){
			item = getItem(i);
			// inflate the item into the items layout
			View itemLayout = getLayoutInflater().inflate(layoutIdByItem.get(item), null);
			addItemView(item, itemLayout, i);
		}
	}
	/**
	 * Appends the row, then builds the holder with the row view as the constructor argument. If
	 * that yields null, the row stays on screen but is neither bound nor clickable.
	 */
	private void addItemView(T item, View itemLayout, int index){
		if(itemLayout != null){
			itemsLayout.addView(itemLayout, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// new the holder
			ExpandableListDelegate holder = (ExpandableListDelegate) ReflectUtils.newInstance(getHolderClass(), itemLayout);
			if(holder != null){
				// set holder views
				item.bind(holder, index, this);
				itemLayout.setTag(holder);
				itemLayout.setOnClickListener(clickListener);
				positionByView.put(itemLayout, index);
			}
		}
	}
	protected int getItemCount(){
		return items.size();
	}
	protected T getItemByKey(Serializable key){
		return itemsByKey.get(key);
	}
	protected T getItem(int i){
		return items.get(i);
	}
	protected List<T> getItems(){
		return items;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(itemsByKey != null){
			itemsByKey.clear();
			itemsByKey = null;
		}
		if(positionByView != null){
			positionByView.clear();
			positionByView = null;
		}
		if(items != null){
			items.clear();
			items = null;
		}
	}
	public View getFooterView() {
		return null;
	}
	public View getHeaderView() {
		return null;
	}
	/**
	 * A null item or a layout id of zero or less is ignored. A repeated key replaces the earlier
	 * item in the key map, but both stay in the list. A visible item is inflated at once with
	 * index items.size() - 1, so with three items already added the new one is bound as position
	 * 3.
	 */
	protected void addItem(T item, int layoutId, Serializable key, boolean hidden){
		if(item != null && layoutId > 0){
			items.add(item);
			layoutIdByItem.put(item, layoutId);
			itemsByKey.put(key, item);
			if(!hidden){
				// inflate the item into the items layout
				View itemLayout = getLayoutInflater().inflate(layoutId, null);
				addItemView(item, itemLayout, items.size() - 1);
			}
		}
	}
	/**
	 * The request code is read as the item index: an item at position 2 must start its activity
	 * with code 2 for the result to reach it and be repainted.
	 */
	@Override
	protected void onResultData(int requestCode, int resultCode, Intent data) {
		if(resultCode == Activity.RESULT_OK){
			getItem(requestCode).dispatchResult(requestCode, resultCode, data);
			refreshItem(requestCode);
		}
	}
	protected void refreshItem(int position){
		getItem(position).refresh();
	}
	protected void refreshItem(Serializable key){
		T t = getItemByKey(key);
		if(t != null){
			t.refresh();
		}
	}
	protected ExpandableListDelegate getHolder(int position){
		return getItem(position).getHolder();
	}
	protected ExpandableListDelegate getHolder(Serializable key){
		return getItemByKey(key).getHolder();
	}
	/**
	 * The scroll is posted to the calling thread's Looper, so it runs after work already queued
	 * there, such as laying out rows just added.
	 */
	public void scrollToBottom()
	{
		Handler handler = new Handler();
		handler.post(new ScrollDownRunnableCompat(this));
	}
	/**
	 * Empty by default. It receives sub-view taps forwarded by FormItem.onClick, which are
	 * separate from whole-row taps.
	 */
	@Override
	public void onItemClick(View view, int index) {}
	// abstract methods
	protected abstract void onItemClick(int position);
	protected abstract Class<? extends ExpandableListDelegate> getHolderClass();
	// event wrap
	private class ItemClickListenerCompat implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			// Unboxes the index stored by addItemView, so only views registered there should carry
			// this listener.
			onItemClick(positionByView.get(view));
		}
	}
}
