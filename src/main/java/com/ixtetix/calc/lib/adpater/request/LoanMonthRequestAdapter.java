/*
 * Opens LoanDeadlineActivity with LoanDeadLineMode 1 under code 10005 and returns the string under
 * loan_deadline; CarLoanMonthRequestAdapter opens the same screen with mode 2.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.LoanDeadlineActivity;

public class LoanMonthRequestAdapter extends RequestAdapter {

	public LoanMonthRequestAdapter(Class<?> moduleKey) {
		super(moduleKey);
	}

	@Override
	public int getRequestCode() {
		return 10005;
	}

	@Override
	public Class<?> getTargetClass() {
		return LoanDeadlineActivity.class;
	}

	@Override
	public Bundle getRequestParams() {
		Bundle params = new Bundle();
		params.putInt("LoanDeadLineMode", 1);
		return params;
	}

	@Override
	public Object getResult() {
		Bundle params = getResponseParams();
		return params.getString("loan_deadline");
	}

}
