/*
 * Base layout that, on construction, paints itself white, inflates the subclass's content layout
 * to fill it, then runs the setup hooks and forwards retry clicks to a listener that can be set
 * later.
 */
package com.ex.lib.ex;

import static android.view.ViewGroup.LayoutParams.FILL_PARENT;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ex.lib.ex.interfaces.OnRetryClickListener;
import com.ex.lib.ex.interfaces.ViewDelegate;
import com.ex.lib.util.view.LayoutParamsUtil;

/**
 * 界面基类
 */
public abstract class FailedViewEx extends RelativeLayout implements ViewDelegate {
    OnRetryClickListener retryClickListener;
    public FailedViewEx(Context context) {
        super(context);
        initViews();
    }

    public FailedViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

	@Override
	public boolean useAutoFit() {
		return false;
	}

	/**
	 * Runs from both constructors, so every hook it calls executes before a subclass's own
	 * constructor body and field initializers have run; findViews comes after inflation so the
	 * content views already exist.
	 */
	private void initViews(){
		setBackgroundColor(Color.WHITE);
		View contentView = LayoutInflater.from(getContext()).inflate(getContentViewId(), null);
		addView(contentView, LayoutParamsUtil.create(FILL_PARENT, FILL_PARENT));
		initData();
		findViews();
		setViewsValue();
		setViewsParams();
	}

	public void initData(){}

	public void initTitleBar(){}

	public void setViewsParams(){}

    protected void setOnRetryClick(View view){
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it may be set before or after this
                // wiring; with none set, a click does nothing.
                if(retryClickListener != null){
                    retryClickListener.onRetry(view);
                }
            }
        });
    }

    public void setOnRetryClickListener(OnRetryClickListener listener){
        retryClickListener = listener;
    }

}
