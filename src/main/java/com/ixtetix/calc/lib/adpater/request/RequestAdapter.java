/*
 * Base for screen requests: holds the sending module's key and the response Bundle, while
 * subclasses give the code, target class, outgoing Bundle and result parsing.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

public abstract class RequestAdapter {

	private Class<?> mModuleClass;
	
	public RequestAdapter(Class<?> moduleKey){
		mModuleClass = moduleKey;
	}
	
	public Class<?> getModuleKey(){
		return mModuleClass;
	}
	
	/**
	 * Null until setResponseParams runs; most subclasses read it in getResult, so the response
	 * must be set first.
	 */
	private Bundle mResponse;
	
	public void setResponseParams(Bundle params){
		mResponse = params;
	}
	
	public Bundle getResponseParams(){
		return mResponse;
	}
	
	public abstract int getRequestCode();
	public abstract Class<?> getTargetClass();
	public abstract Bundle getRequestParams();
	public abstract Object getResult();
}
