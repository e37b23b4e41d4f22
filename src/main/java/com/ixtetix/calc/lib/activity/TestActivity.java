/*
 * Developer screen whose buttons each open another screen so it can be tried directly.
 * setViewsValue registers this activity as the click listener for a fixed set of ids. onClick
 * finds the matching target by comparing the clicked view against each id's view. Some ids have
 * empty branches and open nothing.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.activity.popup.LoanDeadlineActivity;
import com.ixtetix.calc.lib.activity.popup.LoanFundRateWheelPopup;
import com.ixtetix.calc.lib.activity.popup.ModeWheelPopup;
import com.ixtetix.calc.lib.activity.popup.SharePopup;
import com.ixtetix.calc.lib.activity.popup.TimeWheelPopup;
import com.ixtetix.calc.lib.util.ConfigUtil;

public class TestActivity extends BaseActivity implements android.view.View.OnClickListener {
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_test;
	}
	
	@Override
	public void initData() {
		// The config result is not kept here.
		ConfigUtil.getInstance().getConfig();
	}
	
	@Override
	public void initTitleBar() {
		getTitleBar().setMiddleText("测试页面");
	}
	
	@Override
	public void findViews() {
	}
	
	@Override
	public void setViewsValue() {
		// Each id must exist in activity_test, since setOnClickLsn calls setOnClickListener
		// directly on the view findViewById returns.
		setOnClickLsn(R.id.calc);
		setOnClickLsn(R.id.multi_calc);
		setOnClickLsn(R.id.main);
		setOnClickLsn(R.id.calc_result);
		setOnClickLsn(R.id.about);
		setOnClickLsn(R.id.feedback);
		setOnClickLsn(R.id.about_us);
		setOnClickLsn(R.id.share);
		setOnClickLsn(R.id.show_loading);
		setOnClickLsn(R.id.choose_loan_period);
		setOnClickLsn(R.id.loan_deadline_wheel);
		setOnClickLsn(R.id.time_wheel);
		setOnClickLsn(R.id.mode_wheel);
		setOnClickLsn(R.id.photo_viewer);
		setOnClickLsn(R.id.test_loading);
		setOnClickLsn(R.id.city_list);
		setOnClickLsn(R.id.insure_fund);
		setOnClickLsn(R.id.insure_fund_pay_details);
	}
	
	@Override
	public void onClick(View v) {
		// Each branch looks the view up again by id and compares; the calc, multi_calc and main
		// buttons, and show_loading below, do nothing.
		if (v.equals(findViewById(R.id.multi_calc)) || v.equals(findViewById(R.id.calc)) || v.equals(findViewById(R.id.main))) {
		} else if (v.equals(findViewById(R.id.calc_result))) {
			startActivity(new Intent(this, TestResultActivity.class));
		} else if (v.equals(findViewById(R.id.about))) {
			startActivity(new Intent(this, AboutActivity.class));
		} else if (v.equals(findViewById(R.id.feedback))) {
			startActivity(new Intent(this, FeedbackActivity.class));
		} else if (v.equals(findViewById(R.id.about_us))) {
			startActivity(new Intent(this, AboutUsActivity.class));
		} else if (v.equals(findViewById(R.id.share))) {
			startActivity(new Intent(this, SharePopup.class));
		} else if (v.equals(findViewById(R.id.show_loading))) {
			
		} else if (v.equals(findViewById(R.id.choose_loan_period))) {
			startActivity(new Intent(this, LoanDeadlineActivity.class));
		} else if (v.equals(findViewById(R.id.loan_deadline_wheel))) {
			startActivity(new Intent(this, LoanFundRateWheelPopup.class));
		} else if (v.equals(findViewById(R.id.time_wheel))) {
			startActivity(new Intent(this, TimeWheelPopup.class));
		} else if (v.equals(findViewById(R.id.mode_wheel))) {
			startActivity(new Intent(this, ModeWheelPopup.class));
		} else if (v.equals(findViewById(R.id.photo_viewer))) {
			// These use BaseActivity's startActivity overload that takes a class instead of an
			// Intent.
			startActivity(HistoryViewerActivity.class);
		} else if (v.equals(findViewById(R.id.test_loading))) {
			startActivity(LoadingActivity.class);
		} else if (v.equals(findViewById(R.id.city_list))) {
			startActivity(CityListActivity.class);
		} else if (v.equals(findViewById(R.id.insure_fund))) {
			startActivity(InsureFundActivity.class);
		} else if (v.equals(findViewById(R.id.insure_fund_pay_details))) {
			// Starts without the "clac_classify" and "Input" extras that
			// InsureFundPayDetailsActivity's initData reads.
			startActivity(InsureFundPayDetailsActivity.class);
		}
	}
	
	private void setOnClickLsn(int id) {
		findViewById(id).setOnClickListener(this);
	}
	
}
