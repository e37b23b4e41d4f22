/*
 * Default pull-to-refresh header that shows either a pull row with an arrow and hint text or a
 * loading row with a ProgressView, depending on LoadState. The arrow's animation depends on the
 * state being left, which getLastState still reports inside these hooks. ready rotates the arrow
 * up and sets the release hint. Returning from ready to normal rotates it back down, and leaving
 * loading just clears it.
 */
package com.ex.lib.view.listview.pull.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex.lib.ResourceIds;
import com.ex.lib.views.ProgressView;

/**
 * 默认列表头部下拉刷新
 */
public class DefaultPullListHeader extends BaseListHeader {
    private TextView hintText;
    private ImageView arrowImage;
    private View loadingLayout;
    private View pullLayout;
    private ProgressView progressView;

    public DefaultPullListHeader(Context context) {
        super(context);
    }

    public DefaultPullListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentViewId() {
        return ResourceIds.layout.pull_listview_header;
    }

    @Override
    protected int getContainerViewId() {
        return ResourceIds.id.pull_listview_header_content;
    }

    @Override
    public void findViews() {
        pullLayout = findViewById(ResourceIds.id.pull_listview_header_layout_pull);
        arrowImage = (ImageView) findViewById(ResourceIds.id.pull_listview_header_iv_arrow);
        hintText = (TextView) findViewById(ResourceIds.id.pull_listview_header_tv_hint);
        loadingLayout = findViewById(ResourceIds.id.pull_listview_header_layout_loading);
        progressView = (ProgressView) findViewById(ResourceIds.id.pull_listview_header_progress_view);
    }

    @Override
    public void setViewsValue() {

    }

    @Override
    protected ProgressView getProgressView() {
        return progressView;
    }

    /**
     * 初始化或隐藏布局
     */
    @Override
    protected void onNormal() {
        super.onNormal();
        showView(pullLayout);
        goneView(loadingLayout);

        // getLastState is the state being left. Coming from ready, the arrow turns back down;
        // coming from loading, any leftover animation is cleared; from other states it is left
        // alone.
        if (getLastState() == LoadState.ready) {
            arrowImage.startAnimation(getAnimRotateDown());
        } else if (getLastState() == LoadState.loading) {
            arrowImage.clearAnimation();
        }

        // The hint is reset on every entry to normal, and onReady swaps it to the ready text.
        hintText.setText(ResourceIds.string.pull_listview_header_hint_normal);
    }

    /**
     * 准备释放刷新，箭头向上
     */
    @Override
    protected void onReady() {
        super.onReady();
        showView(pullLayout);
        goneView(loadingLayout);

        // Compares against the state being left, so the up rotation and the hint change happen on
        // entry into ready.
        if (getLastState() != LoadState.ready) {
            arrowImage.clearAnimation();
            arrowImage.startAnimation(getAnimRotateUp());
            hintText.setText(ResourceIds.string.pull_listview_header_hint_ready);
        }
    }

    /**
     * 加载中布局
     */
    @Override
    protected void onLoading() {
        super.onLoading();
        // Clearing the arrow's animation before hiding the pull row removes its rotation, so the
        // arrow is unrotated when the row returns.
        arrowImage.clearAnimation();
        goneView(pullLayout);
        showView(loadingLayout);
    }

    /**
     * 数据加载完毕
     */
    @Override
    protected void onOver() {
        super.onOver();
        // over shows the same loading row as loading, but super.onOver stops the spinner.
        goneView(pullLayout);
        showView(loadingLayout);
    }
}
