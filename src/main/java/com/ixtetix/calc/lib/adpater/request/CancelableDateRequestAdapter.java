/*
 * Describes a request that opens CancelableTimeWheelPopup with no parameters under code 10002, the
 * same code DateRequestAdapter uses.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.CancelableTimeWheelPopup;

public class CancelableDateRequestAdapter extends RequestAdapter{

	public CancelableDateRequestAdapter(Class<?> moduleKey) {
		super(moduleKey);
	}

	@Override
	public int getRequestCode() {
		return 10002;
	}

	@Override
	public Class<?> getTargetClass() {
		return CancelableTimeWheelPopup.class;
	}

	@Override
	public Bundle getRequestParams() {
		return new Bundle();
	}

	@Override
	public Object getResult() {
		// Bundle.getInt gives 0 when "date" is absent from the response.
		return getResponseParams().getInt("date");
	}

}
