/*
 * Shows a static loan-success page. Its single button dispatches view_pager_switch with the value
 * 3 and then closes the page. initData and findViews are empty because the layout is never filled
 * with data.
 */
package com.ixtetix.quickloan.activity.loan;

import android.view.View;

import com.ixtetix.quickloan.R;

import lib.hd.activity.base.BaseActivity;
import lib.hd.notify.GlobalNotifier;

public class XXLoanSuccessActivity extends BaseActivity {

	public static int defaultTab = 1;

	@Override
	public int getContentViewId() {
		return R.layout.activity_xxloan_success;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setTitle(R.string.loan_apply);
	}

	@Override
	public void findViews() {
	}

	@Override
	public void setViewsValue() {
		setOnClickListener(R.id.loan_success_go_self);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.loan_success_go_self:
			// The value 3 reaches the view_pager_switch listeners before finish runs.
			GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.view_pager_switch, 3);
			finish();
			break;
		default:
			break;
		}
	}
}
