/*
 * Opens CityListActivity with the current city item passed as the serializable CityInfo, under
 * request code 10009. It returns the serializable stored under "city" in the response.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.CityListActivity;
import com.ixtetix.calc.lib.bean.persntax.CityIFItem;

public class CityRequestAdapter extends RequestAdapter {

	public CityRequestAdapter(Class<?> moduleKey ,CityIFItem citiInfo) {
		super(moduleKey);
		this.citiInfo = citiInfo;
	}
	private CityIFItem citiInfo;

	@Override
	public int getRequestCode() {
		return 10009;
	}

	@Override
	public Class<?> getTargetClass() {
		return CityListActivity.class;
	}

	@Override
	public Bundle getRequestParams() {
		Bundle params = new Bundle();
		params.putSerializable("CityInfo", citiInfo);
		return params;
	}

	@Override
	public Object getResult() {
		Bundle params = getResponseParams();
		Object city=null;
		// Returns null when no response bundle has been set, and also when the "city" key is
		// absent.
		if(params!=null){
			city=params.getSerializable("city");
		}
		return city;
	}

}
