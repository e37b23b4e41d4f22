/*
 * Opens DateWheelPopup with no parameters under code 10013. It reads the picked date as a long
 * from "date", logs it and returns it; a missing key gives 0.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.DateWheelPopup;

import lib.self.Logger;

public class DepositDateRequestAdapter extends RequestAdapter {
	public DepositDateRequestAdapter(Class<?> moduleKey){
		super(moduleKey);
	}
	@Override
	public int getRequestCode() {
		return 10013;
	}

	@Override
	public Class<?> getTargetClass() {
		return DateWheelPopup.class;
	}

	@Override
	public Bundle getRequestParams() {
		return new Bundle();
	}

	@Override
	public Object getResult() {
		long date = getResponseParams().getLong("date");
		Logger.info("www", "date=="+date);
		return date;
	}

}
