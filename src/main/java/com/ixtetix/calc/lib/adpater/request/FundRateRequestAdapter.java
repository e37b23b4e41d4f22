/*
 * Opens LoanFundRateWheelPopup with the loan term in months under LoanMonths and returns the
 * serializable under loan_year_rate. It uses code 10001, like CommercialRateRequestAdapter, which
 * differs only in the popup it opens.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.LoanFundRateWheelPopup;

public class FundRateRequestAdapter extends RequestAdapter {

	public FundRateRequestAdapter(Class<?> moduleKey ,int loanMonth) {
		super(moduleKey);
		mLoanMonth = loanMonth;
	}
	
	private int mLoanMonth;

	@Override
	public int getRequestCode() {
		return 10001;
	}

	@Override
	public Class<?> getTargetClass() {
		return LoanFundRateWheelPopup.class;
	}

	@Override
	public Bundle getRequestParams() {
		Bundle params = new Bundle();
		params.putInt("LoanMonths", mLoanMonth);
		return params;
	}

	@Override
	public Object getResult() {
		Bundle params = getResponseParams();
		return params.getSerializable("loan_year_rate");
	}

}
