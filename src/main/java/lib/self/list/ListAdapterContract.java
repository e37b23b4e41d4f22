/*
 * Declares a list adapter facade: inserting, prepending, appending and removing items by index,
 * header and footer views added with a row argument, empty and loading states, scrolling, and
 * mapping between list positions and data indices. getWrappedAdapter and getBaseAdapter expose two
 * adapter objects separately.
 */
package lib.self.list;

import android.view.View;

import java.util.List;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.list.callback.OnScrollListener;

public interface ListAdapterContract<T> {

	public BaseAdapter2<T> getWrappedAdapter();

	public BaseAdapter2<T> getBaseAdapter();

	public void removeItemAt(int index);

	public void insertItem(int index, T item);

	public void insertItems(int index, List<T> items);

	public void prependItem(T item);

	public void prependItems(List<T> items);

	/**
	 * 添加一条数据
	 */
	public void appendItem(T item);

	/**
	 * 添加数据
	 */
	public void appendItems(List<T> items);

	public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener);

	public void setOnScrollListener(OnScrollListener onScrollListener);

	public T getItemAt(int index);

	/**
	 * The row argument is passed alongside the view; how it places the header, and likewise the
	 * footer below, is up to the implementing class.
	 */
	public void addHeaderView(View header, int row);

	public void addFooterView(View footer, int row);

	/**
	 * 实际数据可通过{@link #getData()}获取
	 */
	public int getRealPosition(int position);

	/**
	 * Item, header and footer counts are reported separately, so a caller mapping positions can
	 * subtract getHeaderCount before indexing getData.
	 */
	public int getItemCount();

	public View getViewAt(int position);

	public View getEmptyView();

	/**
	 * 滚动到position位置
	 */
	public void scrollToItem(int position);

	public View getFooterView();

	public void hideFooterAt(int position);

	public View getHeaderView();

	public void onFooterClick(View v);

	public void onHeaderClick(View v);

	public void refreshItems();

	/**
	 * 清除所有数据
	 */
	public void clearAll();

	public void notifyChanged();

	public void hideEmpty();

	public boolean hasHeader();

	public boolean hasFooter();

	/**
	 * showLoading, hideLoading and isLoading form one state: isLoading reports which of the other
	 * two was called last, per the contract's pairing.
	 */
	public void showLoading();

	public void hideLoading();

	public List<T> getData();

	public int getHeaderCount();

	public int getFooterCount();

	public boolean isLoading();
	
	public int getFirstPosition();

	public void reset();
	
	public void release();

	public int getSelectedPosition();

}
