/*
 * Base activity for an expandable, grouped list. Nearly every list operation is delegated to one
 * ListAdapterHelper built with this activity as its view. findViews hands the helper the decor
 * view, the list id, and the optional header, footer and empty views. setViewsValue then installs
 * createAdapter's result when the helper needs an adapter, and lets the helper finish its setup.
 * Flat-list item callbacks and the selection callbacks do nothing here.
 */
package lib.self.ex.activity.list;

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
import lib.self.ex.activity.ActivityEx;
import lib.self.list.ExpandableAdapterView;
import lib.self.list.ListAdapterHelper;
import lib.self.list.callback.OnScrollListener;
import lib.self.views.FloatingGroupListView;

/**
 * 列表泛型类<BR>
 * 使用方法: 1 重写{@link GroupListActivityEx#createAdapter()}<BR>
 * 2 重写{@link GroupListActivityEx#getListViewResId()} 与
 * {@link GroupListActivityEx#getHeaderView()}等(若需要,<B>若不使用请删除掉</B>)<BR>
 */
public abstract class GroupListActivityEx<T> extends ActivityEx implements ExpandableAdapterView<T> {

    /**
     * Created during field initialisation with this activity, so the helper exists before any
     * lifecycle method delegates to it.
     */
    private ListAdapterHelper<T> listHelper = new ListAdapterHelper<>(this);

    @Override
    public BaseAdapter2 getAdapter() {
        return getGroupAdapter();
    }

    @Override
    public BaseAdapter2 initAdapter() {
        // Builds a fresh adapter on each call, whereas getAdapter returns the one the helper
        // already holds.
        return createAdapter();
    }

    @Override
    public AdapterInterface getAdapterWrapper() {
        // getAdapter and getAdapterWrapper both return the same helper adapter, cast to
        // ListAdapter.
        return getGroupAdapter();
    }

    /**
     * Subclasses build the group adapter here. setViewsValue calls it only when the helper's
     * needInitAdapter check is true.
     */
    public abstract ListAdapter createAdapter();

    @Override
    public int getContentViewId() {
        // Default layout; a subclass that replaces it must make getListViewResId return an id
        // present in the new layout.
        return Res.ContentLayoutIds.group_listview;
    }

    @Override
    public int getListViewResId() {
        return Res.IdRes.group_listview;
    }

    @Override
    public void findViews() {
        // Header, footer and empty views are requested once, at this point. Overrides of those
        // getters must therefore be able to build their views by the time findViews runs.
        listHelper.findViews(getDecorView(), getListViewResId(), getHeaderView(), getFooterView(), getEmptyView());
    }

    @Override
    public void setViewsValue() {
        // When needInitAdapter is false, createAdapter is not called and the helper keeps its
        // current adapter.
        if (listHelper.needInitAdapter()) {
            listHelper.setAdapter(createAdapter());
        }

        listHelper.setViewsValue();
    }


    public ListAdapter getGroupAdapter() {
        // Casts whatever adapter the helper holds. A non-ListAdapter adapter throws
        // ClassCastException, and a null adapter returns null.
        return (ListAdapter) listHelper.getAdapter();
    }


    @Override
    public View getHeaderView() {
        // Null by default; a subclass returns a view here so that findViews passes it to the
        // helper.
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
        return listHelper.getGroupCount();

    }

    @Override
    public int getGroupViewType(int groupPos) {
        return listHelper.getGroupViewType(groupPos);
    }

    @Override
    public int getHeaderViewPosition() {
        return listHelper.getHeaderViewPosition();

    }

    @Override
    public void invalidate() {
        listHelper.invalidate();

    }

    @Deprecated
    @Override
    public int getCount() {
        // Always 0 here. Grouped data is counted through getGroupCount.
        return 0;
    }

    @Override
    public int getItemRealPosition(int pos) {
        return listHelper.getItemRealPosition(pos);

    }

    @Override
    public boolean isEmpty() {
        return listHelper.isEmpty();

    }


    @Override
    public void expandGroup(int groupPosition) {
        listHelper.expandGroup(groupPosition);

    }

    @Override
    public void hideFooterView() {
        listHelper.hideFooterView();

    }

    @Override
    public void showFooterView() {
        listHelper.showFooterView();

    }

    @Override
    public boolean onChildClickCallback(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
        // Returns false for every child click; override it to return true when a click is
        // consumed.
        return false;
    }

    @Override
    public boolean onGroupClickCallback(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
        // Returns false for every group click; override it in the same way as
        // onChildClickCallback.
        return false;
    }

    /**
     * 更换或设置列表内容
     */
    @Override
    public void setData(List<T> l) {
        listHelper.setData(l);

    }

    /**
     * 添加单个元素
     */
    @Override
    public void addItem(T p) {
        listHelper.addItem(p);

    }

    @Override
    public T getGroupItem(int pos) {
        // Reads through the helper's getGroup, while getItem below goes through the helper's
        // getItem.
        return listHelper.getGroup(pos);
    }

    @Override
    public Object getChildItem(int parentPo, int pos) {
        // The child is returned as Object, because only the group type is bound to T.
        return listHelper.getChild(parentPo, pos);
    }

    @Override
    public boolean isGroupExpanded(int groupPosition) {
        return listHelper.isGroupExpanded(groupPosition);

    }


    @Override
    public void collapseAll() {
        listHelper.collapseAll();

    }

    @Override
    public void collapseGroup(int groupPosition) {
        listHelper.collapseGroup(groupPosition);

    }

    @Override
    public void expandAll() {
        listHelper.expandAll();

    }


    @Override
    public void toggleGroup(int groupPosition) {
        listHelper.toggleGroup(groupPosition);

    }

    @Override
    public void showHeaderView() {
        listHelper.showHeaderView();

    }

    @Override
    public void hideHeaderView() {
        listHelper.hideHeaderView();

    }

    @Override
    public void refreshAll() {
        listHelper.refreshAll();

    }


    @Override
    public void setOnCollapseCallback(ListAdapter.OnItemClickListener l) {
        listHelper.setOnCollapseCallback(l);

    }


    @Override
    public void setOnExpandCallback(ListAdapter.ListScrollHelper l) {
        listHelper.setOnExpandCallback(l);

    }

    @Override
    public void setExpandAll(boolean isExpandAll) {
        listHelper.setExpandAll(isExpandAll);
    }

    /**
     * 获取列表数据 Override this method for get data from net
     */
    public void getDataFromNet() {
    }

    @Override
    public void addEmptyViewIfNoNull() {
        listHelper.addEmptyViewIfNoNull();

    }

    @Override
    public boolean needDelayAddEmptyView() {
        return false;
    }

    @Override
    public void addItem(int pos, T t) {
        listHelper.addItem(pos, t);
    }

    @Override
    public void addAll(int index, List<T> l) {
        listHelper.addAll(index, l);

    }

    /**
     * 添加列表
     */
    @Override
    public void addAll(List<T> l) {
        listHelper.addAll(l);

    }


    @Override
    public void remove(int pos) {
        listHelper.remove(pos);

    }


    @Override
    public void remove(T t) {
        listHelper.remove(t);

    }


    @Override
    public void removeAll() {
        listHelper.removeAll();

    }


    @Override
    public List<T> getData() {
        return listHelper.getData();
    }

    @Override
    public int getLastItemPosition() {
        return listHelper.getLastItemPosition();
    }

    @Override
    public T getItem(int pos) {
        return listHelper.getItem(pos);
    }

    @Override
    @Deprecated
    public final void setOnAdapterClickListener(OnAdapterClickListener listener) {

    }

    @Override
    public void setOnScrollListener(OnScrollListener scrollListener) {
        listHelper.setOnScrollListener(scrollListener);

    }


    @Override
    public int getFirstVisiblePosition() {
        return listHelper.getFirstVisiblePosition();

    }


    @Override
    public View getChildAt(int pos) {
        return listHelper.getChildAt(pos);

    }

    @Deprecated
    @Override
    public void onItemClick(View v, int pos) {

    }

    @Deprecated
    @Override
    public void onItemLongClick(View v, int pos) {

    }

    @Override
    public void selectGroup(int groupPosition) {
    }


    @Override
    public void selectChild(int groupPosition, int childPosition) {
    }

    @Override
    public void onHeaderClick(View v) {
    }

    @Override
    public void onFooterClick(View v) {
    }

    @Override
    public boolean enableLongClick() {
        // Long clicks are off by default; override this to return true to enable them.
        return false;
    }

    /**
     * 设置列表选择到某项
     */
    @Override
    @Deprecated
    public void setSelection(int pos) {
        listHelper.setSelection(pos);

    }

    /**
     * 列表滑动到某项
     */
    @Override
    public void smoothScrollToPosition(int pos) {
        listHelper.smoothScrollToPosition(pos);

    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is torn down only after the activity's own onDestroy has run.
        listHelper.onDestroy();

    }


    @Override
    public void setTitleBarAutoAlphaByScroll(int totalHeight, TitleBarScrollListener l) {
        listHelper.setTitleBarAutoAlphaByScroll(totalHeight, l);

    }


    @Override
    public void setDividerHeight(int height) {
        listHelper.setDividerHeight(height);

    }

    @Override
    public GroupAdapter getExpandableAdapter(int groupPos) {
        return listHelper.getExpandableAdapter(groupPos);

    }

    protected FloatingGroupListView getFloatingListView() {
        // Gives subclasses direct access to the helper's FloatingGroupListView for work the
        // delegating methods do not cover.
        return listHelper.getListView();

    }

    protected ListAdapterHelper<T> getListHelper() {
        // Exposes the shared helper itself, for operations this class does not forward.
        return listHelper;

    }
}
