/*
 * Opens LoanDeadlineActivity with LoanDeadLineMode 2 under request code 10008 and returns the
 * chosen deadline string under loan_deadline; LoanMonthRequestAdapter opens the same screen with
 * mode 1.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.LoanDeadlineActivity;

public class CarLoanMonthRequestAdapter extends RequestAdapter {

	public CarLoanMonthRequestAdapter(Class<?> moduleKey) {
		super(moduleKey);
	}

	@Override
	public int getRequestCode() {
		return 10008;
	}

	@Override
	public Class<?> getTargetClass() {
		return LoanDeadlineActivity.class;
	}

	@Override
	public Bundle getRequestParams() {
		Bundle params = new Bundle();
		params.putInt("LoanDeadLineMode", 2);
		return params;
	}

	@Override
	public Object getResult() {
		Bundle params = getResponseParams();
		return params.getString("loan_deadline");
	}

}
