/*
 * Activity form of the same vertical form screen, with a different storage rule. A layout id is
 * kept only for items added as hidden, and setViewsValue inflates just those, while visible items
 * are inflated as soon as addItem runs. Rows get reflective holders and index mappings in the same
 * way, and results are accepted only for a request code that is a valid item index.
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
import lib.self.ex.activity.ActivityEx;
import lib.self.layout.LayoutParamsFactory;
import lib.self.util.ReflectUtils;

public abstract class FormItemsActivityEx<T extends FormItem> extends ActivityEx implements FormItemClickListener {
	/**
	 * Package-private so that ScrollDownRunnable can scroll it; null until findViews runs.
	 */
	ScrollView scrollView;
	private List<T> items;
	private LinearLayout headerLayout;
	private LinearLayout itemsLayout;
	private LinearLayout footerLayout;
	private HashMap<Serializable, T> itemsByKey;
	private HashMap<View, Integer> positionByView;
	/**
	 * Holds layout ids for hidden items only. A missing entry tells setViewsValue that the item
	 * already has a view.
	 */
	private HashMap<T, Integer> layoutIdByItem;
	private ItemClickListener clickListener;
	@Override
	public int getContentViewId() {
		return Res.ContentLayoutIds.activity_items;
	}
	/**
	 * Creates the collections; addItem, the lookups and onDestroy all expect them to exist.
	 */
	@Override
	public void initData() {
		items = new ArrayList<T>();
		positionByView = new HashMap<View, Integer>();
		layoutIdByItem = new HashMap<T, Integer>();
		itemsByKey = new HashMap<Serializable, T>();
		clickListener = new ItemClickListener();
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
	@Override
	public void setViewsValue() {
		T item;
		// Items added with hidden set are inflated here; the others were inflated when added.
		for(int i = 0;i < items.size();i++){
			item = getItem(i);
			Integer layoutId = layoutIdByItem.get(item);
			if(layoutId == null){
				continue;
			}
			// inflate the item into the items layout
			View itemLayout = getLayoutInflater().inflate(layoutId, null);
			addItemView(item, itemLayout, i);
		}
	}
	/**
	 * Appends the row and builds its holder from the row view. Binding, the click listener and the
	 * index mapping all happen only when the holder is non-null.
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
	/**
	 * There are no null checks here, so initData must have run before the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		itemsByKey.clear();
		itemsByKey = null;
		positionByView.clear();
		positionByView = null;
		items.clear();
		items = null;
	}
	public View getFooterView() {
		return null;
	}
	public View getHeaderView() {
		return null;
	}
	/**
	 * Example: add A as hidden, then B as visible. B is inflated now and bound as position 1. If
	 * setViewsValue runs after both calls, it binds A as position 0 and appends it below B, so the
	 * on-screen order follows append order, not list order.
	 */
	protected void addItem(T item, int layoutId, Serializable key, boolean hidden){
		if(item != null && layoutId > 0){
			items.add(item);
			if(hidden){
				layoutIdByItem.put(item, layoutId);
			}
			itemsByKey.put(key, item);
			if(!hidden){
				// inflate the item into the items layout
				View itemLayout = getLayoutInflater().inflate(layoutId, null);
				addItemView(item, itemLayout, items.size() - 1);
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The superclass sees every result first, whatever the code.
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK && requestCode >= 0 && requestCode < items.size()){
			// The request code is used as the item index, so an item must start its activity with
			// its own position as the code. Any other code is ignored.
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
	 * The scroll is posted so it runs after work already queued on the calling thread's Looper,
	 * such as layout of rows just added.
	 */
	public void scrollToBottom()
	{
		Handler handler = new Handler();
		handler.post(new ScrollDownRunnable(this));
	}
	/**
	 * Empty by default; sub-view taps forwarded by FormItem.onClick arrive here rather than at
	 * onItemClick(int).
	 */
	@Override
	public void onItemClick(View view, int index) {}
	// abstract methods
	protected abstract void onItemClick(int position);
	protected abstract Class<? extends ExpandableListDelegate> getHolderClass();
	// event wrap
	private class ItemClickListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			// Unboxes the index stored by addItemView; only views registered there carry this
			// listener.
			onItemClick(positionByView.get(view));
		}
	}
}
