/*
 * Footer base for load-more. It inflates the subclass layout, whose root is a RelativeLayout,
 * fills the width with it, and then runs the setup hooks in a fixed order. Content height and
 * bottom margin are changed directly through the content's layout params. This lets the footer
 * collapse to zero, wrap its content again, or be lifted by a margin. State changes dispatch only
 * normal, loading and failed to their hooks. A retry listener can be stored in a package-visible
 * field.
 */
package com.ex.lib.view.listview.pull.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ex.lib.util.layout.LayoutUtils;
import com.ex.lib.util.view.LayoutParamsFactory;
import com.ex.lib.view.listview.pull.callback.RetryLoadListener;

/**
 * 列表底部扩展
 */
public abstract class BaseListFooter extends BaseListExtend {

    private View contentView;
    /**
     * Package-visible and null until setOnRetryLoadClickListener is called.
     */
    RetryLoadListener retryLoadListener;

    public BaseListFooter(Context context) {
        super(context);
        initView(context);
    }

    public BaseListFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseListFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // The cast requires the footer layout's root to be a RelativeLayout. Inflating with a null
        // parent drops the root's own layout attributes, so explicit params are supplied when it
        // is added.
        contentView = (RelativeLayout) LayoutInflater.from(context).inflate(getContentViewId(), null);
        addView(contentView, LayoutParamsFactory.createParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // These hooks run inside the superclass constructor, before a subclass's field
        // initializers. A subclass field assigned in findViews must have no initializer, or the
        // initializer would overwrite it afterwards.
        initData();
        findViews();
        setViewsValue();
        setViewsParams();
    }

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
     * 设置重新加载按钮的点击事件
     *
     * @param view
     */
    protected void setOnRetryClickView(View view) {
        // Each call installs a new RetryClickListener bound to this footer on the given view.
        view.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * 设置底部外边距
     * 
     * @param bottomMargin
     */
    public void setBottomMargin(int bottomMargin) {
        // Negative values are ignored and keep the previous margin. For example,
        // setBottomMargin(-5) changes nothing, while 40 lifts the content by 40 pixels.
        if (bottomMargin >= 0) {
            LayoutParams params = (LayoutParams) contentView.getLayoutParams();
            params.bottomMargin = bottomMargin;
            contentView.setLayoutParams(params);
        }
    }

    /**
     * 获取底部外边距
     */
    public int getBottomMargin() {
        // Casts to this LinearLayout's LayoutParams, the params attached to the content in
        // initView.
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        return params.bottomMargin;
    }

    /**
     * 设置重新加载监听
     * 
     * @param l
     */
    public void setOnRetryLoadClickListener(RetryLoadListener l) {
        retryLoadListener = l;
    }

    /**
     * 隐藏内容
     */
    public void hideContent() {
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        // Height 0 collapses the content while the footer view itself stays in the list.
        params.height = 0;
        contentView.setLayoutParams(params);
    }

    /**
     * 显示内容
     */
    public void showContent() {
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(params);
    }

    @Override
    final protected void onStateChanged(LoadState state) {
        // ready and over have no case here. Entering them still records the state but runs no
        // hook, and the spinner stays as it was.
        switch (state) {
            case normal:
                onNormal();
                break;
            case loading:
                onLoading();
                break;
            case failed:
                onFailed();
                break;
        }
    }

    /**
     * 设置页脚内容高度
     * 
     * @param height
     */
    public void setContentHeight(int height) {
        // The existing params object is changed in place, so requestLayout is what makes the new
        // height take effect.
        contentView.getLayoutParams().height = height;
        contentView.requestLayout();
    }

}
