/*
 * Shows one list by passing nearly every list operation to an ExpandableAdapterImpl that gets this
 * activity as its contract. findViews hands it the decor, the list id and the header, footer and
 * empty views, and setViewsValue lets it finish the setup. onCreate then may start the first load
 * through refresh(RefreshMode), which shows the refresh for the mode and calls the plain refresh()
 * that subclasses fill in. The remaining members are empty defaults for the contract's callbacks
 * or one-line forwards to the impl, so data changes, selection, header and footer visibility and
 * scrolling all act on the impl's adapter and list view.
 */
package lib.self.ex.activity.list;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.ex.TitleBarScrollListener;
import lib.self.Res;
import lib.self.ex.activity.ActivityEx;
import lib.self.list.AdapterViewContract;
import lib.self.list.ExpandableAdapterImpl;
import lib.self.list.callback.OnScrollListener;

/**
 * A screen showing one list, the activity twin of BaseListPage. Subclasses give the adapter
 * (initAdapter); the list operations act on it and the list view. With canAutoRefresh the first
 * page loads once the screen is set up.
 */
public abstract class ListActivityEx<T> extends ActivityEx implements AdapterViewContract<T> {

    /**
     * Made by the field initialiser with this activity as its AdapterViewContract; every list
     * operation below reads or changes its state.
     */
    private ExpandableAdapterImpl<T> impl = new ExpandableAdapterImpl<T>(this);

    @Override
    public int getContentViewId() {
        // Default layout; a screen with its own layout overrides this together with
        // getListViewResId.
        return Res.ContentLayoutIds.sr_list_layout;
    }

    @Override
    public int getListViewResId() {
        return Res.IdRes.sr_list_view;
    }

    @Override
    public void findViews() {
        // The header, footer and empty view getters are called here; each returns null by default,
        // which means no such view.
        impl.findViews(getDecorView(), getListViewResId(), getHeaderView(), getFooterView(), getEmptyView());
    }

    @Override
    public void setViewsValue() {
        impl.setViewsValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, only when canAutoRefresh is true, in the mode that
        // getInitRefreshWay picks.
        if (canAutoRefresh()) {
            refresh(getInitRefreshWay());
        }
    }

    /**
     * Whether the first page loads by itself once the screen is set up.
     */
    public boolean canAutoRefresh() {
        return false;
    }

    /**
     * Shows the refresh the mode asks for, then loads the first page.
     */
    @Override
    public void refresh(RefreshMode refreshMode) {
        // The base call handles the mode; refresh() then starts the load, so overriding refresh()
        // alone changes what is loaded, not how the refresh is shown.
        super.refresh(refreshMode);
        refresh();
    }

    /**
     * Loads the first page; list screens that load from the network override it.
     */
    public void refresh() {
    }

    /**
     * The adapter comes from the impl, not from a field of this class.
     */
    @Override
    public BaseAdapter2<T> getAdapter() {
        return impl.getAdapter();
    }

    /**
     * Empty here; SRListActivityEx uses it to pass changes on to its refresh helper.
     */
    @Override
    public void onDataSetChanged() {
    }

    @Override
    public boolean enableLongClick() {
        return false;
    }

    @Override
    public void onItemClick(View v, int position) {
    }

    @Override
    public void onItemLongClick(View v, int position) {
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public void onHeaderClick(View v) {
    }

    @Override
    public void onFooterClick(View v) {
    }

    @Override
    public boolean needDelayAddEmptyView() {
        return false;
    }

    /**
     * Only forwards; whether and when the impl adds the empty view is its own logic, with
     * needDelayAddEmptyView as the flag it can read.
     */
    @Override
    public void addEmptyViewIfNoNull() {
        impl.addEmptyViewIfNoNull();
    }

    @Override
    public void setSelection(int position) {
        // Forwards to the impl, which owns the list view; call it only after findViews.
        impl.setSelection(position);
    }

    @Override
    public int getCount() {
        // Count as the impl reports it, which may differ from the list view's child count once
        // header or footer views are added.
        return impl.getCount();
    }

    @Override
    public List<T> getData() {
        return impl.getData();
    }

    @Override
    public void setData(List<T> data) {
        // Replaces the data through the impl; addAll and addItem below add to it instead.
        impl.setData(data);
    }

    @Override
    public void addAll(List<T> items) {
        impl.addAll(items);
    }

    @Override
    public void addAll(int position, List<T> items) {
        impl.addAll(position, items);
    }

    @Override
    public void addItem(T item) {
        impl.addItem(item);
    }

    @Override
    public void addItem(int position, T item) {
        impl.addItem(position, item);
    }

    @Override
    public void remove(T item) {
        impl.remove(item);
    }

    @Override
    public void remove(int position) {
        // With T as Integer, remove(5) picks this int overload, since Java prefers the primitive
        // match over boxing, so it removes by position, not the value 5.
        impl.remove(position);
    }

    @Override
    public void removeAll() {
        impl.removeAll();
    }

    @Override
    public boolean isEmpty() {
        return impl.isEmpty();
    }

    @Override
    public View getChildAt(int position) {
        return impl.getChildAt(position);
    }

    @Override
    public T getItem(int position) {
        return impl.getItem(position);
    }

    @Override
    public int getFirstVisiblePosition() {
        return impl.getFirstVisiblePosition();
    }

    @Override
    public void setDividerHeight(int height) {
        impl.setDividerHeight(height);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        impl.smoothScrollToPosition(position);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // SRListActivityEx overrides this to give the listener to its refresh helper instead.
        impl.setOnScrollListener(listener);
    }

    @Override
    public void invalidate() {
        impl.invalidate();
    }

    @Override
    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        impl.setOnAdapterClickListener(listener);
    }

    @Override
    public int getHeaderViewPosition() {
        return impl.getHeaderViewPosition();
    }

    @Override
    public void showHeaderView() {
        impl.showHeaderView();
    }

    @Override
    public void hideHeaderView() {
        impl.hideHeaderView();
    }

    @Override
    public void showFooterView() {
        impl.showFooterView();
    }

    @Override
    public void hideFooterView() {
        impl.hideFooterView();
    }

    @Override
    public int getItemRealPosition(int position) {
        // The impl maps a list position to a data position; header views in the list are why the
        // two can differ.
        return impl.getItemRealPosition(position);
    }

    @Override
    public int getLastItemPosition() {
        return impl.getLastItemPosition();
    }

    @Override
    public void setTitleBarAutoAlphaByScroll(int height, TitleBarScrollListener titleBar) {
        // The impl changes the title bar's alpha as the list scrolls, with height as the distance
        // it uses.
        impl.setTitleBarAutoAlphaByScroll(height, titleBar);
    }
}
