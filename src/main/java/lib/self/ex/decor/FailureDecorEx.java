package lib.self.ex.decor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import lib.self.ex.view.RetryClickHandler;
import lib.self.layout.LayoutParamsFactory;

/**
 * The view a screen shows in its failed state. Subclasses give its layout and mark the view whose
 * click retries.
 */
public abstract class FailureDecorEx extends RelativeLayout {

    RetryClickHandler onRetryClickListener;

    public FailureDecorEx(Context context) {
        super(context);
        initViews();
    }

    public FailureDecorEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(getContentViewId(), null);
        addView(contentView, LayoutParamsFactory.createRelativeParams(LayoutParamsFactory.MATCH_PARENT,
                LayoutParamsFactory.MATCH_PARENT));
        findViews();
        setViewsValue();
    }

    public abstract int getContentViewId();

    public abstract void findViews();

    public abstract void setViewsValue();

    /**
     * A click on the view is passed to the retry listener.
     */
    protected void setOnRetryClick(View view) {
        view.setOnClickListener(new RetryClickAdapter(this));
    }

    public void setOnRetryClickListener(RetryClickHandler listener) {
        onRetryClickListener = listener;
    }
}
