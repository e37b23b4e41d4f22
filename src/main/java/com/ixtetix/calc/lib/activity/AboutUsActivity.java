/*
 * Shows a fixed about-us layout; initData sets the title by calling the base initTitleBar
 * directly, while the overridden initTitleBar, findViews and setViewsValue do nothing.
 */
package com.ixtetix.calc.lib.activity;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        super.initTitleBar();
        getTitleBar().setTitle(R.string.titlebar_name_about_us);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViewsValue() {

    }
}
