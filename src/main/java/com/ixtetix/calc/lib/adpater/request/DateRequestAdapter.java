/*
 * Opens TimeWheelPopup with an empty Bundle under code 10002 and returns the int stored under
 * "date" in the response, or 0 if that key is missing.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.TimeWheelPopup;

public class DateRequestAdapter extends RequestAdapter {

	public DateRequestAdapter(Class<?> moduleKey) {
		super(moduleKey);
	}

	@Override
	public int getRequestCode() {
		return 10002;
	}

	@Override
	public Class<?> getTargetClass() {
		return TimeWheelPopup.class;
	}

	@Override
	public Bundle getRequestParams() {
		return new Bundle();
	}

	@Override
	public Object getResult() {
		return getResponseParams().getInt("date");
	}

}
