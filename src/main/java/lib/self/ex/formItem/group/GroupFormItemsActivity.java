/*
 * Page that builds an expandable form. Each group added through addItem gets its own vertical
 * container holding the group's inflated row and, beneath it, a nested container of its children's
 * rows. Nested containers are kept by group index, so showGroup and hideGroup can expand or
 * collapse them; they start collapsed unless isCollapsedByDefault returns false. One click
 * listener serves group and child rows and tells them apart by which map holds the view. Activity
 * results are decoded from the bit-packed request codes built by ChildFormItem and FormItemGroup
 * and routed to a group or a child.
 */
package lib.self.ex.formItem.group;

import android.annotation.SuppressLint;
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
import lib.self.ex.formItem.FormItemClickListener;
import lib.self.layout.LayoutParamsFactory;
import lib.self.util.ReflectUtils;

public abstract class GroupFormItemsActivity<T extends FormItemGroup> extends BasePage implements GroupClickListener, GroupVisibilityListener, FormItemClickListener {
	/**
	 * Package-private so that GroupScrollDownRunnable can scroll it; null until findViews runs.
	 */
	ScrollView scrollView;
	private List<T> items;
	private LinearLayout headerLayout;
	private LinearLayout itemsLayout;
	private LinearLayout footerLayout;
	private HashMap<Serializable, T> itemsByKey;
	private HashMap<View, Integer> positionByView;
	private HashMap<T, Integer> layoutIdByItem;
	/**
	 * Maps a child row view to its child. A view missing here is handled as a group row by the
	 * click listener.
	 */
	private HashMap<View, ChildFormItem> childByView;
	/**
	 * Filled in addItem from the children a group has at that moment, keyed by each child's id.
	 */
	private HashMap<Serializable, ChildFormItem> childrenByKey;
	private HashMap<ChildFormItem, Integer> layoutIdByChild;
	private GroupItemClickListener clickListener;
	/**
	 * Maps a group index to its nested children container. Groups without children have no entry,
	 * so showing or hiding them does nothing.
	 */
	private HashMap<Integer, View> groupViews;
	@Override
	public int getContentViewId() {
		return Res.ContentLayoutIds.activity_items;
	}
	/**
	 * Creates every map; addItem, setViewsValue and the lookups all rely on this having run.
	 */
	@Override
	@SuppressLint("UseSparseArrays")
	public void initData() {
		positionByView = new HashMap<View, Integer>();
		items = new ArrayList<T>();
		layoutIdByItem = new HashMap<T, Integer>();
		itemsByKey = new HashMap<Serializable, T>();
		childByView = new HashMap<View, ChildFormItem>();
		layoutIdByChild = new HashMap<ChildFormItem, Integer>();
		childrenByKey = new HashMap<Serializable, ChildFormItem>();
		groupViews = new HashMap<Integer, View>();
		clickListener = new GroupItemClickListener();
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
	 * Each group's container is appended before binding. When bindGroup returns false, that
	 * group's children are skipped.
	 */
	@Override
	public void setViewsValue() {
		T item;
		for(int i = 0;i < items.size();i++){
			LinearLayout groupLayout = new LinearLayout(getActivity());
			groupLayout.setOrientation(LinearLayout.VERTICAL);
			itemsLayout.addView(groupLayout, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			item = getItem(i);
			if(!bindGroup(item, groupLayout, i)){
				continue;
			}
			List<ChildFormItem> childItems = item.getChildren();
			if(childItems == null || childItems.isEmpty()){
				continue;
			}
			LinearLayout childItemsLayout = new LinearLayout(getActivity());
			childItemsLayout.setOrientation(LinearLayout.VERTICAL);
			groupLayout.addView(childItemsLayout, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// cache and bind the container
			groupViews.put(i, childItemsLayout);
			ChildFormItem child;
			for(int j = 0;j < childItems.size();j++){
				child = childItems.get(j);
				// inflate the child into the group's child layout
				bindChild(child, childItemsLayout, i, j);
			}
			// Collapsing after the loop means every child holder is already filled while hidden.
			if(isCollapsedByDefault()){
				goneView(childItemsLayout);
			}
		}
	}
	/**
	 * Returns true only when the row inflated and a holder was built. Only then is the group
	 * bound, given this screen as its visibility listener, made clickable and mapped to its index.
	 */
	private boolean bindGroup(T item, ViewGroup groupLayout, int index){
		// inflate the item into the group layout
		View itemLayout = getLayoutInflater().inflate(layoutIdByItem.get(item), null);
		if(itemLayout == null){
			return false;
		}else{
			groupLayout.addView(itemLayout, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// new the holder
			ExpandableListDelegate holder = (ExpandableListDelegate) ReflectUtils.newInstance(getHolderClass(), itemLayout);
			if(holder == null){
				return false;
			}else{
				// set holder views
				item.bind(holder, index, this);
				item.setVisibilityListener(this);
				itemLayout.setTag(holder);
				itemLayout.setOnClickListener(clickListener);
				positionByView.put(itemLayout, index);
				return true;
			}
		}
	}
	/**
	 * The child's getPosition() value is the layout resource id inflated here. The indices i and j
	 * are stored in the child and later reported when it is tapped.
	 */
	private void bindChild(ChildFormItem item, LinearLayout groupLayout, int i, int j){
		// inflate the child into the group's child layout
		View itemLayout = getLayoutInflater().inflate(item.getPosition(), null);
		if(itemLayout != null){
			groupLayout.addView(itemLayout, LayoutParamsFactory.createLinearParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// new the holder
			ExpandableListDelegate holder = (ExpandableListDelegate) ReflectUtils.newInstance(getHolderClass(), itemLayout);
			if(holder != null){
				// set holder views
				item.bind(holder, i, j, this);
				itemLayout.setTag(holder);
				itemLayout.setOnClickListener(clickListener);
				childByView.put(itemLayout, item);
			}
		}
	}
	protected int getItemCount(){
		return items.size();
	}
	protected HashMap<Serializable, T> getItemsByKey(){
		return itemsByKey;
	}
	protected HashMap<Serializable, ChildFormItem> getChildrenByKey(){
		return childrenByKey;
	}
	protected T getItemByKey(Serializable key){
		return itemsByKey.get(key);
	}
	protected T getItem(int i){
		return items.get(i);
	}
	protected ChildFormItem getChild(Serializable key){
		return childrenByKey.get(key);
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
		if(layoutIdByItem != null){
			layoutIdByItem.clear();
			layoutIdByItem = null;
		}
		if(positionByView != null){
			positionByView.clear();
			positionByView = null;
		}
		if(childByView != null){
			childByView.clear();
			childByView = null;
		}
		if(childrenByKey != null){
			childrenByKey.clear();
			childrenByKey = null;
		}
		if(layoutIdByChild != null){
			layoutIdByChild.clear();
			layoutIdByChild = null;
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
	 * A null item or a layout id of zero or less is ignored. Children are indexed only if present
	 * now; children with the same id overwrite one another, and a child with no id is stored under
	 * the null key.
	 */
	protected void addItem(T item, int layoutId, Serializable key, boolean hidden){
		if(item != null && layoutId > 0){
			items.add(item);
			layoutIdByItem.put(item, layoutId);
			itemsByKey.put(key, item);
			List<ChildFormItem> childItems = item.getChildren();
			if(childItems == null || childItems.isEmpty()){
				return;
			}
			ChildFormItem childItem;
			for(int i = 0;i < childItems.size();i++){
				childItem = childItems.get(i);
				layoutIdByChild.put(childItem, childItem.getPosition());
				childrenByKey.put(childItem.getId(), childItem);
			}
		}
	}
	@Override
	protected void onResultData(int requestCode, int resultCode, Intent data) {
		if(resultCode == Activity.RESULT_OK){
			// bit 0 set: group result; bits 1-8: group index; bits 9+: child index
			if((requestCode & 0x01) == 0x01){
				// Example: code 9 has bit 0 set and gives (9 >> 1) & 0xff = 4, so group 4 gets the
				// result with 4, not 9, as its request code.
				int which = (requestCode >> 1) & 0xff;
				T item = getItem(which);
				item.dispatchResult(which, resultCode, data);
				refreshItem(which);
			}else{
				// Example: code 1540 gives child 3 of group 2.
				int childIndex = (requestCode >> 9) & 0xff;
				int groupIndex = (requestCode >> 1) & 0xff;
				List<ChildFormItem> children = getItem(groupIndex).getChildren();
				if(children == null || childIndex >= children.size()){
					// No such child: the result belongs to the group itself.
					getItem(groupIndex).dispatchResult(groupIndex, resultCode, data);
					refreshItem(groupIndex);
					return;
				}
				ChildFormItem child = children.get(childIndex);
				// The child receives the full encoded code, whereas a group receives only its
				// decoded index.
				child.onResult(requestCode, data);
				child.refresh();
			}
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
	 * such as layout of views just added.
	 */
	public void scrollToBottom()
	{
		Handler handler = new Handler();
		handler.post(new GroupScrollDownRunnable(this));
	}
	/**
	 * Empty by default. Sub-view taps forwarded by FormItem and ChildFormItem arrive here;
	 * whole-row taps go to the abstract overloads instead.
	 */
	@Override
	public void onItemClick(View v, int position){}
	@Override
	public void onChildClick(View v, int groupIndex, int childIndex){}
	@Override
	public void onGroupVisibilityChanged(boolean showNotHide, int position){}
	/**
	 * Shows only the nested children container; the group's own row stays visible either way.
	 */
	protected void showGroup(int which){
		View groupHolder = groupViews.get(which);
		if(groupHolder != null){
			this.showView(groupHolder);
		}
	}
	protected void hideGroup(int which){
		View groupHolder = groupViews.get(which);
		if(groupHolder != null){
			this.goneView(groupHolder);
		}
	}
	/**
	 * Walks indices 0 to items.size() - 1 against groupViews, so every group that has children is
	 * expanded.
	 */
	protected void showAllGroups(){
		View groupHolder;
		for(int i = 0;i < items.size();i++){
			groupHolder = groupViews.get(i);
			if(groupHolder != null){
				this.showView(groupHolder);
			}
		}
	}
	protected void hideAllGroups(){
		View groupHolder;
		for(int i = 0;i < items.size();i++){
			groupHolder = groupViews.get(i);
			if(groupHolder != null){
				this.goneView(groupHolder);
			}
		}
	}
	/**
	 * Returning false leaves every children container visible after setViewsValue.
	 */
	protected boolean isCollapsedByDefault(){
		return true;
	}
	// abstract methods
	protected abstract void onItemClick(int position);
	protected abstract void onChildClick(int groupIndex, int childIndex);
	protected abstract Class<? extends ExpandableListDelegate> getHolderClass();
	// event wrap
	private class GroupItemClickListener implements View.OnClickListener{
		@Override
		public void onClick(View view) {
			// childByView.get returns null for a group row, and null fails instanceof, so group
			// rows fall through to the index lookup.
			if(childByView.get(view) instanceof ChildFormItem){
				ChildFormItem child = childByView.get(view);
				onChildClick(child.getGroupIndex(), child.getChildIndex());
			}else {
				onItemClick(positionByView.get(view));
			}
		}
	}
}
