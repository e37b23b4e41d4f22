/*
 * Opens InsureFundActivity under code 10010, passing the constructor's flag as the boolean
 * CalcMode, and returns the serializable stored under "scale" in the response.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.InsureFundActivity;

public class ScaleRequestAdapter extends RequestAdapter {

	public ScaleRequestAdapter(Class<?> moduleKey ,boolean mode) {
		super(moduleKey);
		mMode = mode;
	}
	private boolean mMode;

	@Override
	public int getRequestCode() {
		return 10010;
	}

	@Override
	public Class<?> getTargetClass() {
		return InsureFundActivity.class;
	}

	@Override
	public Bundle getRequestParams() {
		Bundle params = new Bundle();
		params.putBoolean("CalcMode", mMode);
		return params;
	}

	@Override
	public Object getResult() {
		Bundle params = getResponseParams();
		return params.getSerializable("scale");
	}

}
