/*
 * Uses request code 10007 and sends an empty Bundle, but names no target class and always returns
 * a null result.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

public class SeatCountRequestAdapter extends RequestAdapter {

	public SeatCountRequestAdapter(Class<?> moduleKey) {
		super(moduleKey);
	}

	@Override
	public int getRequestCode() {
		return 10007;
	}

	@Override
	public Class<?> getTargetClass() {
		return null;
	}

	@Override
	public Bundle getRequestParams() {
		return new Bundle();
	}

	@Override
	public Object getResult() {
		return null;
	}

}
