/*
 * Opens ModeWheelPopup with an empty Bundle under code 10006 and returns the string stored under
 * "mode" in the response, or null when that key is absent.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.popup.ModeWheelPopup;

public class ModeRequestAdapter extends RequestAdapter {

	public ModeRequestAdapter(Class<?> moduleKey) {
		super(moduleKey);
	}
	@Override
	public int getRequestCode() {
		return 10006;
	}

	@Override
	public Class<?> getTargetClass() {
		return ModeWheelPopup.class;
	}

	@Override
	public Bundle getRequestParams() {
		return new Bundle();
	}

	@Override
	public Object getResult() {
		Bundle params = getResponseParams();
		return params.getString("mode");
	}

}
