/*
 * Header base for pull-to-refresh. It is a vertical LinearLayout holding the subclass's inflated
 * content at zero height with bottom gravity. Giving it a visible height reveals the content from
 * its bottom edge. Callers drive it through setVisiableHeight and getVisiableHeight, and state
 * changes dispatch normal, loading, ready and over to their hooks. getContainerView exposes an
 * inner view found by id, and the arrow rotation animations are loaded on first use and then
 * reused.
 */
package com.ex.lib.view.listview.pull.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.ex.lib.ResourceIds;
import com.ex.lib.util.layout.LayoutUtils;
import com.ex.lib.util.view.LayoutParamsFactory;

/**
 * 列表头部扩展
 */
public abstract class BaseListHeader extends BaseListExtend {

    private View contentView;
    private View containerView;

    public BaseListHeader(Context context) {
        super(context);
        initView(context);
    }

    public BaseListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseListHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * 获取容器样式id
     * 
     * @return
     */
    protected abstract int getContainerViewId();

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        // The header layout's root must be a LinearLayout for this cast. Because the parent is
        // null, the root's own layout attributes are discarded and the params come from addView
        // below.
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(getContentViewId(), null);

        // Looked up before the setup hooks run, so getContainerView already returns it during
        // findViews. It is null if the layout lacks that id.
        containerView = contentView.findViewById(getContainerViewId());

        // Zero height keeps the header collapsed until setVisiableHeight enlarges it.
        addView(contentView, LayoutParamsFactory.createParams(LayoutParams.MATCH_PARENT, 0));


        // Bottom gravity pins the content to the lower edge, so the part nearest the list appears
        // first as the height grows.
        setGravity(Gravity.BOTTOM);

        // These run inside the superclass constructor, before subclass field initializers, so
        // fields set in findViews must not have initializers.
        initData();
        findViews();
        setViewsValue();
        setViewsParams();
    }


    /**
     * 箭头向上动画
     * 
     * @return
     */
    protected Animation getAnimRotateUp() {
        // Loaded once and cached, so every later state change reuses the same Animation instance.
        if (rotateUpAnim == null) {
            rotateUpAnim = AnimationUtils.loadAnimation(getContext(), ResourceIds.anim.rotate_up_opposite);
        }

        return rotateUpAnim;
    }

    /**
     * 箭头向下动画
     * 
     * @return
     */
    protected Animation getAnimRotateDown() {
        if (rotateDownAnim == null) {
            rotateDownAnim = AnimationUtils.loadAnimation(getContext(), ResourceIds.anim.rotate_down_positive);
        }

        return rotateDownAnim;
    }

    private Animation rotateUpAnim;
    private Animation rotateDownAnim;

    @Override
    public void initData() {

    }

    @Override
    public void setViewsParams() {
        if (useAutoFit()) {
            LayoutUtils.autoFit(contentView);
        }
    }

    /**
     * 设置显示高度
     * 
     * @param visiableHeight
     */
    public void setVisiableHeight(int visiableHeight) {
        // Negative values are clamped, so -30 collapses the header to 0 instead of reaching the
        // layout params.
        if (visiableHeight < 0) {
            visiableHeight = 0;
        }

        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.height = visiableHeight;
        contentView.setLayoutParams(params);
    }

    /**
     * 获取显示高度
     * 
     * @return
     */
    public int getVisiableHeight() {
        // Returns the last laid-out height, not the params value. Right after
        // setVisiableHeight(120), it reports 120 only once a layout pass has run.
        return contentView.getHeight();
    }

    /**
     * 获取容器布局
     * 
     * @return
     */
    public View getContainerView() {
        return containerView;
    }

    @Override
    final protected void onStateChanged(LoadState state) {
        // failed goes to default and runs no hook, so the header's spinner is left as it was.
        switch (state) {
            case normal:
                onNormal();
                break;
            case loading:
                onLoading();
                break;
            case ready:
                onReady();
                break;
            case over:
                onOver();
                break;
            default:
                break;
        }
    }

}
