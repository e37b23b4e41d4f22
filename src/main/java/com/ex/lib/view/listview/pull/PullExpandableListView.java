/*
 * Adds pull-down refresh and pull-up load-more to an ExpandableListView. It forwards every
 * pull-related call, and the touch and scroll hooks, to one PullHelper built with this view as its
 * target. Callers set header and footer views, enable flags and a PullListener. They then call
 * startRefresh or startLoadMore, and later finishRefresh or finishLoadMore. The helper can veto
 * touch interception and swallow touch events before the expandable list handles them.
 */
package com.ex.lib.view.listview.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ex.lib.view.listview.pull.callback.PullListener;
import com.ex.lib.view.listview.pull.callback.PullableView;

/**
 * 上拉下拉刷新--展开列表
 */
public class PullExpandableListView extends ExpandableListView implements PullableView {

    /**
     * Holds all pull state for this view. It stays null when the view is built for the layout
     * editor preview, because initHelper skips creation there.
     */
    private PullHelper pullHelper;

    public PullExpandableListView(Context context) {
        super(context);
        initHelper();
    }

    public PullExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public PullExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    /**
     * 初始化工具类
     */
    private void initHelper() {
        // No helper is built for the layout preview, which is why computeScroll below checks
        // pullHelper for null.
        if (!isInEditMode()) {
            pullHelper = new PullHelper(getContext(), this);
        }
    }

    public void setHeaderView(View headerView) {
        pullHelper.setHeaderView(headerView);
    }

    public void setFooterView(View footerView) {
        pullHelper.setFooterView(footerView);
    }

    /**
     * 设置是否可以下拉刷新
     * 
     * @param value
     */
    public void setPullRefreshEnable(boolean value) {
        pullHelper.setPullRefreshEnable(value);
    }

    /**
     * 设置是否自动加载更多
     * 
     * @param value
     */
    @Override
    public void setAutoLoadEnable(boolean value) {
        pullHelper.setAutoLoadEnable(value);
    }

    /**
     * 开始刷新操作
     */
    @Override
    public void startRefresh() {
        pullHelper.startRefresh();
    }

    /**
     * 手动触发加载更多
     */
    @Override
    public void startLoadMore() {
        pullHelper.startLoadMore();
    }

    /**
     * 结束下拉刷新
     */
    @Override
    public void finishRefresh() {
        pullHelper.finishRefresh();
    }

    /**
     * 结束上拉加载更多
     */
    @Override
    public void finishLoadMore() {
        pullHelper.finishLoadMore();
    }

    /**
     * 设置刷新时间提示
     * 
     * @param time
     */
    public void setLastTime(String time) {
        pullHelper.setLastTime(time);
    }

    /**
     * 显示没有更多数据
     */
    @Override
    public void showNoMoreData() {
        pullHelper.showNoMoreData();
    }

    /**
     * 设置滑动是否可用
     * 
     * @param value
     */
    public void setScrollable(boolean value) {
        pullHelper.setScrollable(value);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the helper disables interception, the list never takes the gesture from its
        // children, so they keep receiving it. Otherwise the normal ExpandableListView rules
        // decide.
        return pullHelper.isInterceptEnabled() ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each event first. A false result is returned as unhandled, and the
        // list's own scrolling and click handling never see that event. True passes it on to
        // normal list handling.
        if (!pullHelper.handleTouchEvent(event))
            return false;
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // computeScroll is called during drawing, even in the preview where pullHelper was never
        // created, so the helper's scroll step runs only when it exists.
        if (pullHelper != null) {
            pullHelper.computeScroll();
        }
    }

    @Override
    public void setPullListener(PullListener pullListener) {
        // The listener is stored in the helper, which decides when refresh and load-more callbacks
        // fire.
        pullHelper.setPullListener(pullListener);
    }


    public void resetFooter() {
        pullHelper.resetFooter();
    }

    public void resetHeader() {
        pullHelper.resetHeader();
    }

    public void setHeaderHeight(int height) {
        // The height is passed straight to the helper; this view does not resize anything itself.
        pullHelper.setHeaderHeight(height);
    }

    /**
     * 是否正在下拉刷新
     */
    @Override
    public boolean isPullRefreshing() {
        return pullHelper.isPullRefreshing();
    }

    /**
     * 滑动是否有效
     */
    @Override
    public boolean isScrollEnabled() {
        return pullHelper.isScrollEnabled();
    }

    /**
     * 更新scroll 
     */
    @Override
    public void updateScroll() {
        pullHelper.updateScroll();
    }

}
