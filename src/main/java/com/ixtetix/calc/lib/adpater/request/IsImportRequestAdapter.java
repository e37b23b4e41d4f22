/*
 * Carries request code 10004 and the module key only; the target class, request parameters and
 * result are all null.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

public class IsImportRequestAdapter extends RequestAdapter {
	public IsImportRequestAdapter (Class<?> moduleKey){
		super(moduleKey);
	}
	@Override
	public int getRequestCode() {
		return 10004;
	}

	@Override
	public Class<?> getTargetClass() {
		return null;
	}

	@Override
	public Bundle getRequestParams() {
		return null;
	}

	@Override
	public Object getResult() {
		return null;
	}

}
