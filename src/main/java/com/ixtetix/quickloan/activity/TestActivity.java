/*
 * Screen with three buttons: one opens the splash screen, one shows the loading dialog and one
 * opens the loan success screen.
 */
package com.ixtetix.quickloan.activity;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.loan.LoanSuccessActivity;

import lib.hd.activity.base.BaseActivity;

public class TestActivity extends BaseActivity {
    @Override
    public int getContentViewId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
    }

    @Override
    public void findViews() {
    }

    @Override
    public void setViewsValue() {
        // Registers the three buttons whose ids onClick switches on.
        setOnClickListener(R.id.test_main);
        setOnClickListener(R.id.test_loading);
        setOnClickListener(R.id.test_loan_success);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.test_main:
                startActivity(SplashActivity.class);
                break;
            case R.id.test_loading:
                showLoadingDialog();
                break;
            case R.id.test_loan_success:
                startActivity(LoanSuccessActivity.class);
                break;
        }
        // Runs after every click, including ids that match no case. It builds a
        // TestActivityDelegate from this activity and null, and no reference to it is kept.
        new TestActivityDelegate(this, null);
    }
}
