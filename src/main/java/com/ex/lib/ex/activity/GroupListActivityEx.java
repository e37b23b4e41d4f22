/*
 * Base activity showing a grouped, expandable list whose groups can float at the top. findViews
 * locates the list, adds placeholder headers for the status and title bars, wraps any custom
 * header and footer in containers so they can later be hidden or shown, and installs a custom
 * empty view. setViewsValue then attaches the lazily created adapter and routes group and child
 * clicks to this class. The remaining helpers forward to the adapter or the list, so those
 * touching the list need findViews to have run first.
 */
package com.ex.lib.ex.activity;

import static android.view.ViewGroup.LayoutParams.FILL_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.RelativeLayout;

import com.ex.lib.ResourceIds;
import com.ex.lib.adapter.GroupAdapterEx;
import com.ex.lib.ex.ExConfig;
import com.ex.lib.ex.TitleBarConfig;
import com.ex.lib.helper.UiUtil;
import com.ex.lib.util.view.HeaderViewUtil;
import com.ex.lib.util.view.LayoutParamsUtil;
import com.ex.lib.view.listview.floatGroupView.FloatingGroupListView;

import java.util.List;

/**
 * 基于floatingListView的ActivityEx
 */
public abstract class GroupListActivityEx<T> extends ActivityEx
        implements OnChildClickListener, OnGroupClickListener {

    protected FloatingGroupListView listView;

    private GroupAdapterEx<T> adapter;
    /** listView的header及其容器 */
    private RelativeLayout headerContainer;
    /** listView的footer及其容器 */
    private RelativeLayout footerContainer;

    @Override
    public int getContentViewId() {
        return ResourceIds.layout.floating_listview;
    }

    protected int getListViewId() {
        return ResourceIds.id.floating_listview;
    }

    @Override
    public void findViews() {
        listView = (FloatingGroupListView) findViewById(getListViewId());

        // listView Headers
        if(shouldAddDefaultHeader()){
            // Default headers are added before the custom header, and because addHeaderView
            // appends, they sit above it in the list.
            addDefaultHeaders();
        }

        View header = createHeaderView();
        if(header != null) {
            LayoutInflater inflater = getLayoutInflater();
            // The custom header goes inside a wrapper layout so hideHeader and showHeader can
            // toggle the wrapper without removing the header from the list.
            View view = inflater.inflate(ResourceIds.layout.listview_header_footer_root, null);
            headerContainer = (RelativeLayout) view.findViewById(ResourceIds.id.listview_header_footer_root);
            headerContainer.addView(header, LayoutParamsUtil.create(FILL_PARENT, WRAP_CONTENT));
            autoFitAll(view);
            listView.addHeaderView(view);
        }

        // listView Footers
        View footer = createFooterView();
        if(footer != null) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(ResourceIds.layout.listview_header_footer_root, null);
            footerContainer = (RelativeLayout) view.findViewById(ResourceIds.id.listview_header_footer_root);
            footerContainer.addView(footer, LayoutParamsUtil.create(FILL_PARENT, WRAP_CONTENT));
            autoFitAll(view);
            listView.addFooterView(view);
        }

        // listView empty view
        View empty = createEmptyView();
        if(empty != null) {
            // The custom empty view is used only if the content layout holds the empty-view
            // container; otherwise it is dropped and no empty view is set.
            View emptyLayout = findViewById(ResourceIds.id.listview_empty_view);
            if(emptyLayout != null) {
                RelativeLayout container = (RelativeLayout) emptyLayout;
                container.addView(empty, LayoutParamsUtil.create(FILL_PARENT, FILL_PARENT));
                listView.setEmptyView(container);
            }
        }
    }

    @Override
    public void setViewsValue() {
        UiUtil.initListView(listView);
        listView.setAdapter(getAdapter());
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
    }

    protected abstract GroupAdapterEx<T> createAdapter();

    protected GroupAdapterEx<T> getAdapter(){
        // createAdapter is called only while the field is null, so the subclass supplies one
        // adapter instance that every later call shares; if it returns null, the next call asks
        // again.
        if(adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    /** 创建自定义header */
    protected View createHeaderView(){
        return null;
    }

    /** 创建自定义footer */
    protected View createFooterView(){
        return null;
    }

    /** 创建自定义空界面 */
    protected View createEmptyView(){
        return null;
    }

    /** 获取listView的header数量 */
    protected int getHeaderViewCount(){
        return listView.getHeaderViewsCount();
    }

    /** 刷新适配器 */
    public void notifyDataChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /** 获取适配器的组数 */
    public int getGroupCount2(){
        return getAdapter().getGroupCount();
    }

    /** 获取适配器的子项数 */
    protected int getChildCount(int groupPosition){
        return getAdapter().getChildrenCount(groupPosition);
    }

    /** 将listview位置转换为组适配器位置(要减掉header) */
    protected int toGroupPosition(int listViewPos){
        // Subtracts every header, default and custom alike; for example, with the status-bar and
        // title-bar placeholders plus one custom header, list position 5 maps to 2.
        return listViewPos - listView.getHeaderViewsCount();
    }

    protected boolean isAdapterEmpty() {
        return getAdapter().isEmpty();
    }

    /** 设置选中状态的组 */
    public void setSelectedGroup(int groupPos) {
        listView.setSelectedGroup(groupPos);
    }

    /**
     * Returning false leaves the click to the list's default handling, which expands or collapses
     * the group; a subclass returns true to consume it.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {
        // Returning false marks the child click as not handled.
        return false;
    }

    /** 隐藏listView的footer */
    protected void hideFooter(){
        // footerContainer stays null when createFooterView returned nothing, so hiding or showing
        // the footer is then a no-op; the header methods behave the same way.
        if(footerContainer != null){
            goneView(footerContainer);
        }
    }

    /** 显示listView的footer */
    protected void showFooter(){
        if(footerContainer != null){
            showView(footerContainer);
        }
    }

    protected void onViewsReady(){}

    /** 重置适配器数据 */
    protected void setData2(List<T> values){
        getAdapter().setData(values);
    }

    /** 适配器添加项 */
    protected void addItem(T group){
        getAdapter().add(group);
    }

    /** 适配器添加项 */
    protected void addAllItems(List<T> groups){
        getAdapter().addAll(groups);
    }

    /** 根据组索引获取适配器组项 */
    public T getGroup2(int groupPosition){
        return getAdapter().getGroup(groupPosition);
    }

    /** 根据组索引和子项索引获取子项 */
    protected Object getChild2(int groupPosition, int childPosition){
        return getAdapter().getChild(groupPosition, childPosition);
    }

    /** 判断组项是否展开 */
    protected boolean isGroupExpanded(int groupPosition){
        return listView.isGroupExpanded(groupPosition);
    }

    /** 展开所有组 */
    protected void expandAllGroups(){
        // The count comes from the adapter, so group indices start at 0 regardless of how many
        // headers the list holds.
        int groupCount = getAdapter().getGroupCount();
        for(int i = 0; i < groupCount; ++i){
            listView.expandGroup(i);
        }
    }

    /** 展开指定组 */
    protected void expandGroup(int groupPosition){
        listView.expandGroup(groupPosition);
    }

    /** 收起所有组 */
    protected void collapseAllGroups(){
        int groupCount = getAdapter().getGroupCount();
        for(int i = 0; i < groupCount; ++i){
            listView.collapseGroup(i);
        }
    }

    /** 收起指定组 */
    protected void collapseGroup(int groupPosition){
        listView.collapseGroup(groupPosition);
    }

    /** 显示listView的header */
    protected void showHeader() {
        if (headerContainer != null){
            showView(headerContainer);
        }
    }

    /** 隐藏listView的header */
    protected void hideHeader() {
        if (headerContainer != null){
            goneView(headerContainer);
        }
    }

    /** 添加默认header */
    protected void addDefaultHeaders(){
        // Placeholders are added only when the default header is visible and the title bar style
        // is not linear; the status-bar spacer is added only for a translucent status bar and goes
        // first, so it sits above the title-bar spacer.
        if(isHeaderVisible() && ExConfig.titleBar.getStyle() != TitleBarConfig.Style.linear ){

            // 状态栏模拟
            if(ExConfig.isTranslucentStatusBar()) {
                int statusHeight = UiUtil.getStatusBarHeight(this);
                listView.addHeaderView(HeaderViewUtil.createStatusBarHeader(statusHeight));
            }

            // 标题栏模拟
            listView.addHeaderView(HeaderViewUtil.createTitleBarHeader(ExConfig.titleBar.getHeight()));
        }
    }

    /** 默认header是否可见 */
    protected boolean isHeaderVisible(){
        return true;
    }

    /** 是否应该添加默认header到listView */
    protected boolean shouldAddDefaultHeader(){
        return true;
    }

    /** 设置组项展开监听 */
    protected void setupExpandListener(){
        // Must be called explicitly, and only after findViews; without it several groups may be
        // open at once.
        listView.setOnGroupExpandListener(new OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Does nothing once the activity is finishing or destroyed.
                if(isFinishing() || isDestroyed()) {
                    return;
                }

                // Collapses every other group so at most one stays open; for example, expanding
                // group 2 of 4 collapses groups 0, 1 and 3. The count is reread on each pass, so
                // the loop follows the adapter's current size.
                for(int i = 0; i < getAdapter().getGroupCount(); ++i){
                    if(Integer.compare(i, groupPosition) != 0){
                        listView.collapseGroup(i);
                    }
                }
            }
        });
    }

    /** 设置组项点击监听 */
    protected void setGroupAdapterClickListener(GroupAdapterEx.OnGroupAdapterClickListener l) {
        getAdapter().setOnGroupAdapterClickListener(l);
    }

    /**
     * 是否开启组项的悬浮效果，该效果是一直保持在最上方的组的显示
     * @param enabled 为true时，添加悬浮组项的效果；为false时，清除悬浮组项的效果；
     */
    protected void setFloatingGroupEnabled(boolean enabled){
        listView.setFloatingGroupEnabled(enabled);
    }

}
