/*
 * Setup hooks for a page: finding, initialising and filling views and setting up the title bar,
 * plus its content and header layout ids.
 */
package lib.self.ex.view;

import android.support.annotation.LayoutRes;

public abstract interface ViewLifecycle {
    void findViews();

    void initData();

    void setViewsValue();

    @LayoutRes
    int getContentViewId();

    @LayoutRes
    int getContentHeaderViewId();

    void initTitleBar();
}
