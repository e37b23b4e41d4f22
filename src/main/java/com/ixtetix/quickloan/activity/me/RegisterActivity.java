/*
 * Shows the registration layout under a title-bar text; it loads no data and finds or sets no
 * views itself.
 */
package com.ixtetix.quickloan.activity.me;

import com.ixtetix.quickloan.R;

import lib.hd.activity.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setTitleText("注册");
    }

    @Override
    public void initData() {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViewsValue() {

    }
}
