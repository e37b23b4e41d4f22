/*
 * Backs an abstract Android page that shows grouped data in a FloatingGroupListView, handing
 * almost every list and data call to one ListAdapterHelper. In the page lifecycle, findViews
 * passes the decor view and the optional header, footer and empty views to the helper.
 * setViewsValue then installs an adapter from createAdapter when the helper asks for one, and lets
 * the helper bind the views. Data edits, expand and collapse, scrolling and teardown all go
 * through that same helper. Click and selection hooks are left empty or return false for
 * subclasses to override.
 */
package lib.self.ex.grouplist;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

import lib.self.Res;
import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ListAdapter;
import lib.self.adapter.interfaces.AdapterInterface;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.ex.TitleBarScrollListener;
import lib.self.ex.fragment.BasePage;
import lib.self.list.ExpandableAdapterView;
import lib.self.list.ListAdapterHelper;
import lib.self.list.callback.OnScrollListener;
import lib.self.views.FloatingGroupListView;

public abstract class FloatingGroupListPage<T> extends BasePage implements ExpandableAdapterView<T> {

    /**
     * Built with this page so the helper can call back into the page's overridable getters and
     * hooks; the list view, the adapter and the data all live inside it.
     */
    private ListAdapterHelper<T> helper = new ListAdapterHelper<T>(this);

    @Override
    public BaseAdapter2 getAdapter() {
        return getTypedAdapter();
    }

    @Override
    public BaseAdapter2 initAdapter() {
        // Each call builds a new adapter through createAdapter and does not hand it to the helper,
        // so it differs from the adapter that getAdapter returns.
        return createAdapter();
    }

    @Override
    public AdapterInterface getAdapterWrapper() {
        return getTypedAdapter();
    }

    @Override
    public int getContentViewId() {
        return Res.ContentLayoutIds.group_listview;
    }

    @Override
    public int getListViewResId() {
        return Res.IdRes.group_listview;
    }

    @Override
    public void findViews() {
        // The header, footer and empty views default to null here; a subclass supplies them by
        // overriding those getters, which are read only at this point.
        helper.findViews(getDecorView(), getListViewResId(), getHeaderView(), getFooterView(), getEmptyView());
    }

    @Override
    public void setViewsValue() {
        // createAdapter is only called when the helper reports it still needs an adapter, and the
        // adapter is set before helper.setViewsValue runs.
        if (helper.needInitAdapter()) {
            helper.setAdapter(createAdapter());
        }
        helper.setViewsValue();
    }

    /**
     * @return 创建一个Adapter
     */
    public abstract ListAdapter createAdapter();

    /**
     * Casts whatever adapter the helper holds, so it relies on that adapter being the ListAdapter
     * from createAdapter; getAdapter and getAdapterWrapper both return this same object.
     */
    public ListAdapter getTypedAdapter() {
        return (ListAdapter) helper.getAdapter();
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
    public int getGroupCount() {
        return helper.getGroupCount();
    }

    @Override
    public int getGroupViewType(int groupPosition) {
        return helper.getGroupViewType(groupPosition);
    }

    @Override
    public int getHeaderViewPosition() {
        return helper.getHeaderViewPosition();
    }

    @Override
    public void invalidate() {
        helper.invalidate();
    }

    @Override
    @Deprecated
    public int getCount() {
        // Always returns 0 whatever the data holds; sizes come from getGroupCount instead.
        return 0;
    }

    @Override
    public int getItemRealPosition(int position) {
        return helper.getItemRealPosition(position);
    }

    /**
     * 判断数据源是否为空
     *
     * @return 空则返回true
     */
    @Override
    public boolean isEmpty() {
        return helper.isEmpty();
    }

    /**
     * 展开分组
     *
     * @param groupPosition 所要展开的组的position
     */
    @Override
    public void expandGroup(int groupPosition) {
        helper.expandGroup(groupPosition);
    }

    /**
     * 隐藏页脚布局
     */
    @Override
    public void hideFooterView() {
        helper.hideFooterView();
    }

    /**
     * 显示页脚布局
     */
    @Override
    public void showFooterView() {
        helper.showFooterView();
    }

    @Override
    public boolean onChildClickCallback(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
        // Both click callbacks return false, reporting the click as not handled; override them and
        // return true to consume a click.
        return false;
    }

    @Override
    public boolean onGroupClickCallback(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    /**
     * 设置内容数据源
     */
    @Override
    public void setData(List<T> data) {
        helper.setData(data);
    }

    @Override
    public void addItem(T obj) {
        helper.addItem(obj);
    }

    /**
     * 根据索引获取二级列表数据
     */
    @Override
    public T getGroupItem(int groupPosition) {
        return helper.getGroup(groupPosition);
    }

    /**
     * 根据索引获取三级列表数据
     */
    @Override
    public Object getChildItem(int groupPosition, int childPosition) {
        // Typed as Object, unlike getGroupItem's T, so callers must cast the child themselves.
        return helper.getChild(groupPosition, childPosition);
    }

    /**
     * 判断指定二级列表是否已经展开
     *
     * @param groupPosition 二级列表索引
     * @return true为已展开，false为没有
     */
    @Override
    public boolean isGroupExpanded(int groupPosition) {
        return helper.isGroupExpanded(groupPosition);
    }

    /**
     * 隐藏所有二级列表
     */
    @Override
    public void collapseAll() {
        helper.collapseAll();
    }

    /**
     * 隐藏指定二级列表
     *
     * @param groupPosition 二级列表索引
     */
    @Override
    public void collapseGroup(int groupPosition) {
        helper.collapseGroup(groupPosition);
    }

    /**
     * 展开所有二级列表
     */
    @Override
    public void expandAll() {
        helper.expandAll();
    }

    /**
     * 展开或隐藏二级列表
     *
     * @param groupPosition 二级列表索引
     */
    @Override
    public void toggleGroup(int groupPosition) {
        helper.toggleGroup(groupPosition);
    }

    /**
     * 显示 headerView
     */
    @Override
    public void showHeaderView() {
        helper.showHeaderView();
    }

    /**
     * 隐藏 headerView
     */
    @Override
    public void hideHeaderView() {
        helper.hideHeaderView();
    }

    @Override
    public void refreshAll() {
        helper.refreshAll();
    }

    @Override
    public void setOnCollapseCallback(lib.self.adapter.ListAdapter.OnItemClickListener callback) {
        helper.setOnCollapseCallback(callback);
    }

    @Override
    public void setOnExpandCallback(lib.self.adapter.ListAdapter.ListScrollHelper callback) {
        helper.setOnExpandCallback(callback);
    }

    @Override
    public void setExpandAll(boolean expand) {
        helper.setExpandAll(expand);
    }

    /**
     * 子类实现, 用于加载数据
     */
    public void getDataFromNet() {
    }

    @Override
    public void addEmptyViewIfNoNull() {
        helper.addEmptyViewIfNoNull();
    }

    @Override
    public boolean needDelayAddEmptyView() {
        // This page returns false, while SwipeRefreshListPage overrides it to return true.
        return false;
    }

    @Override
    public void addItem(int position, T obj) {
        helper.addItem(position, obj);
    }

    @Override
    public void addAll(int position, List<T> datas) {
        helper.addAll(position, datas);
    }

    @Override
    public void addAll(List<T> datas) {
        helper.addAll(datas);
    }

    @Override
    public void remove(int location) {
        helper.remove(location);
    }

    @Override
    public void remove(T obj) {
        helper.remove(obj);
    }

    @Override
    public void removeAll() {
        helper.removeAll();
    }

    @Override
    public List<T> getData() {
        return helper.getData();
    }

    @Override
    public int getLastItemPosition() {
        return helper.getLastItemPosition();
    }

    @Override
    public T getItem(int position) {
        return helper.getItem(position);
    }

    @Deprecated
    @Override
    public final void setOnAdapterClickListener(OnAdapterClickListener listener) {
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        helper.setOnScrollListener(l);
    }

    @Override
    public int getFirstVisiblePosition() {
        return helper.getFirstVisiblePosition();
    }

    @Override
    public View getChildAt(int index) {
        return helper.getChildAt(index);
    }

    @Deprecated
    @Override
    public void onItemClick(View v, int position) {

    }

    @Deprecated
    @Override
    public void onItemLongClick(View v, int position) {

    }

    /**
     * selectGroup, selectChild and the header and footer click methods are empty hooks for
     * subclasses.
     */
    @Override
    public void selectGroup(int position) {

    }

    @Override
    public void selectChild(int groupPosition, int childPosition) {

    }

    @Override
    public void onHeaderClick(View headerView) {

    }

    @Override
    public void onFooterClick(View footerView) {

    }

    @Override
    public boolean enableLongClick() {
        return false;
    }

    @Deprecated
    @Override
    public void setSelection(int position) {
        // Unlike the other deprecated members, which are empty, this one still forwards to the
        // helper.
        helper.setSelection(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        helper.smoothScrollToPosition(position);
    }

    /**
     * Empty here; SwipeRefreshListPage overrides it to forward to its refresh helper.
     */
    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
        // The page's own teardown runs before the helper releases its list resources.
        super.onDestroy();
        helper.onDestroy();
    }

    @Override
    public void setTitleBarAutoAlphaByScroll(int offset, TitleBarScrollListener titleBarScrollListener) {
        helper.setTitleBarAutoAlphaByScroll(offset, titleBarScrollListener);
    }

    /**
     * 设置item分割线的高度
     */
    @Override
    public void setDividerHeight(int height) {
        helper.setDividerHeight(height);
    }

    @Override
    public GroupAdapter getExpandableAdapter(int viewType) {
        return helper.getExpandableAdapter(viewType);
    }

    protected FloatingGroupListView getFloatingListView() {
        // Gives subclasses direct access to the list view held by the helper, for calls the page
        // does not wrap.
        return helper.getListView();
    }

    protected ListAdapterHelper<T> getAdapterHelper() {
        // Returns the live helper instance, so changes made through it act on this page's list and
        // data.
        return helper;
    }
}
