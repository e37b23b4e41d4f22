/*
 * Declares the list operations a list screen exposes: reading and changing its data, creating and
 * getting its adapter, showing or hiding header, footer and empty views, item, header and footer
 * click hooks, scroll and selection control, and position helpers. ChangeObserver and
 * PreDrawListener call the onDataSetChanged and setOnScrollListener methods of these names on
 * their owner's adapterView.
 */
package lib.self.list;

import android.view.View;

import java.util.List;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.ex.TitleBarScrollListener;
import lib.self.list.callback.OnScrollListener;

/**
 * 列表常用操作。
 */
public interface AdapterViewContract<T> {

	public void setSelection(int position);
	
	public int getCount();

	public List<T> getData();
	
	public void setData(List<T> data);

	public void addAll(List<T> items);
	
	public void addAll(int position, List<T> items);
	
	public void addItem(T item);
	public void addItem(int position, T item);
	
	public void remove(T item);
	public void remove(int position);
	
	public BaseAdapter2<T> getAdapter();
	
	public BaseAdapter2<T> initAdapter();

	public void onDataSetChanged();

	public boolean enableLongClick();

	public boolean isEmpty();
	
	public View getEmptyView();
	
	/**
	 * The empty-view pair is declared together: needDelayAddEmptyView lets an implementation
	 * report whether adding the empty view must wait, and addEmptyViewIfNoNull performs the add.
	 */
	public void addEmptyViewIfNoNull();
	public boolean needDelayAddEmptyView();
	
	/**
	 * 移除所有列表数据
	 */
	public void removeAll();
	
	public View getChildAt(int position);
	
	public T getItem(int position);
	
	/**
	 * Click hooks receive the clicked view and a list position; getItemRealPosition is the
	 * declared way to turn such a position into a data index.
	 */
	public void onItemClick(View v, int position);
	public void onItemLongClick(View v, int position);
	
	public int getListViewResId();
	
	public int getFirstVisiblePosition();
	
	public void setDividerHeight(int height);
	
	/**
	 * Scrolls the ListView so that selection is visible
	 */
	public void smoothScrollToPosition(int position);
	
	/**
	 * @param onScrollListener 列表滚动监听
	 */
	public void setOnScrollListener(OnScrollListener onScrollListener);
	
	public void invalidate();
	
	public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener);
	
	public int getHeaderViewPosition();
	
	public View getHeaderView();
	
	public void showHeaderView();
	public void hideHeaderView();
	
	public View getFooterView();
	
	public void showFooterView();
	public void hideFooterView();
	
	public void onFooterClick(final View v);
	
	public void onHeaderClick(View v);

	public int getItemRealPosition(int position);
	
	public int getLastItemPosition();

	public void setTitleBarAutoAlphaByScroll(int height, TitleBarScrollListener title);
}
