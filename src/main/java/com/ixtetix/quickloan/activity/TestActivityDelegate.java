/*
 * Activity delegate built for a TestActivity. It keeps a reference to that activity, reports 0 as
 * its content view id and leaves the data, view lookup and view value hooks empty.
 */
package com.ixtetix.quickloan.activity;

import android.content.Context;

import lib.self.ex.delegate.BaseActivityDelegate;

class TestActivityDelegate extends BaseActivityDelegate {
    final TestActivity testActivity;

    TestActivityDelegate(TestActivity activity, Context context) {
        super(context);

        this.testActivity = activity;
    }

    @Override
    public int getContentViewId() {
        return 0;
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
