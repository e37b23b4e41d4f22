/*
 * Opens BankWheelPopup with no parameters under code 10012. It reads the chosen bank name string
 * from the response, logs it and returns it; a missing key yields null.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.BankWheelPopup;

import lib.self.Logger;

public class GetBankRequestAdapter extends RequestAdapter {

	public GetBankRequestAdapter(Class<?> moduleKey) {
		super(moduleKey);
	}

	@Override
	public int getRequestCode() {
		return 10012;
	}

	@Override
	public Class<?> getTargetClass() {
		return BankWheelPopup.class;
	}

	@Override
	public Bundle getRequestParams() {
		return new Bundle();
	}

	@Override
	public Object getResult() {
		String bank_name = getResponseParams().getString("bank_name");
		Logger.info("www", "bank name=="+bank_name);
		return bank_name;
	}

}
