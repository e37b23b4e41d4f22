/*
 * Base for the header and footer views of the pull lists. It is a LinearLayout that keeps one
 * LoadState and turns state changes into overridable hooks, which by default start or stop a
 * ProgressView. setState drops repeated states and calls the abstract onStateChanged before
 * storing the new state. During that callback getLastState still returns the previous state, and
 * subclasses use this to pick transition effects. View visibility helpers delegate to
 * LayoutParamsFactory; the title bar and activity callbacks do nothing here.
 */
package com.ex.lib.view.listview.pull.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ex.lib.ex.contract.ListViewCallback;
import com.ex.lib.ex.contract.ViewDelegate;
import com.ex.lib.util.view.LayoutParamsFactory;
import com.ex.lib.views.ProgressView;

/**
 * 扩展列表的父类
 */
abstract public class BaseListExtend extends LinearLayout implements ListViewCallback, ViewDelegate {

    /**
     * Starts as normal, so a first setState(normal) runs no hook.
     */
    private LoadState state = LoadState.normal;

    public BaseListExtend(Context context) {
        super(context);
    }

    public BaseListExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseListExtend(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void showView(View view) {
        LayoutParamsFactory.show(view);
    }

    @Override
    public void hideView(View view) {
        LayoutParamsFactory.hide(view);
    }

    @Override
    public void goneView(View view) {
        LayoutParamsFactory.gone(view);
    }

    @Override
    public void startActivity(Class<?> cls) {

    }

    @Override
    public void startActivityForResult(Class<?> cls, int requestCode) {

    }

    @Override
    public boolean useAutoFit() {
        // Read by subclasses in setViewsParams to decide whether LayoutUtils.autoFit runs on their
        // inflated content.
        return true;
    }

    protected void showProgress() {
        // getProgressView can return null, for example before findViews has assigned it. In that
        // case these helpers do nothing.
        if (getProgressView() != null) {
            getProgressView().start();
        }
    }

    protected void hideProgress() {
        if (getProgressView() != null) {
            getProgressView().stop();
        }
    }

    /**
     * normal and loading are dispatched by both header and footer. failed is dispatched only by
     * the footer, and ready and over only by the header.
     */
    public enum LoadState {
        normal, loading, failed, ready, over
    }

    /**
     * 状态改变
     * 
     * @param state
     */
    public final void setState(LoadState state) {
        // Each transition runs its hook once, and the hook runs before the field changes. Going
        // from ready to normal, onStateChanged(normal) sees getLastState() return ready, and only
        // then does state become normal.
        if (state != this.state) {
            onStateChanged(state);
            this.state = state;
        }
    }

    /**
     * 初始化或隐藏布局
     */
    protected void onNormal() {
        // The default hooks only toggle the spinner: loading starts it, and every other state
        // stops it.
        hideProgress();
    }

    /**
     * 加载中布局
     */
    protected void onLoading() {
        showProgress();
    }

    /**
     * 加载失败情况
     */
    protected void onFailed() {
        hideProgress();
    }

    /**
     * 准备释放刷新
     */
    protected void onReady() {
        hideProgress();
    }

    /**
     * 数据加载完毕
     */
    protected void onOver() {
        hideProgress();
    }

    protected LoadState getLastState() {
        return state;
    }

    /**
     * 状态回调
     * 
     * @param state
     */
    abstract protected void onStateChanged(LoadState state);

    abstract protected ProgressView getProgressView();

}
