package lib.self.ex.delegate;

import android.content.Context;

/**
 * Part of a screen that builds and fills its own views, with the same hooks as the screen.
 */
public abstract class BaseActivityDelegate {

    protected final Context context;

    public BaseActivityDelegate(Context context) {
        this.context = context;
    }

    public abstract int getContentViewId();

    public abstract void initData();

    public abstract void findViews();

    public abstract void setViewsValue();
}
