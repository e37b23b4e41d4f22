/*
 * Shows the activity_find_password_one layout through BaseActivity and does nothing else, because
 * its data, view lookup and view setup hooks are all empty.
 */
package com.ixtetix.quickloan.activity.me;

import com.ixtetix.quickloan.R;

import lib.hd.activity.base.BaseActivity;

public class FindPasswordOneActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_find_password_one;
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
