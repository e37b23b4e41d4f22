/*
 * Default load-more footer that switches between a loading row with a ProgressView and a reload
 * button. normal and loading show the loading row and hide the button, and failed does the
 * reverse. The button is wired as the retry view as soon as the layout's views are found.
 */
package com.ex.lib.view.listview.pull.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ex.lib.ResourceIds;
import com.ex.lib.views.ProgressView;

/**
 * 默认列表加载更多
 */
public class DefaultPullListFooter extends BaseListFooter {
    private View loadingLayout;
    private View reloadButton;
    private ProgressView progressView;

    public DefaultPullListFooter(Context context) {
        super(context);
    }

    public DefaultPullListFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isReloadVisible() {
        // True after onFailed, and false after onNormal or onLoading have hidden the button.
        return reloadButton.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getContentViewId() {
        return ResourceIds.layout.pull_listview_footer;
    }

    @Override
    public void findViews() {
        loadingLayout = findViewById(ResourceIds.id.pull_listview_footer_layout_loading);
        reloadButton = findViewById(ResourceIds.id.pull_listview_footer_btn_reload_more);
        progressView = (ProgressView) findViewById(ResourceIds.id.pull_listview_footer_progress_view);
    }

    @Override
    public void setViewsValue() {
        // setViewsValue runs after findViews in the base constructor, so reloadButton is already
        // assigned here.
        setOnRetryClickView(reloadButton);
    }

    /**
     * 初始化或隐藏布局
     */
    @Override
    protected void onNormal() {
        super.onNormal();
        // normal shows the same loading row as loading, but super.onNormal has already stopped its
        // spinner.
        showView(loadingLayout);
        hideView(reloadButton);
    }

    /**
     * 加载中布局
     */
    @Override
    protected void onLoading() {
        super.onLoading();
        showView(loadingLayout);
        hideView(reloadButton);
    }

    /**
     * 加载失败情况
     */
    @Override
    protected void onFailed() {
        super.onFailed();
        // Only on failure is the loading row hidden and the reload button shown.
        hideView(loadingLayout);
        showView(reloadButton);
    }

    @Override
    protected ProgressView getProgressView() {
        return progressView;
    }
}
