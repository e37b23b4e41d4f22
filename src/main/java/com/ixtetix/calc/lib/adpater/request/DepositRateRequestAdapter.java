/*
 * Asks InputRatioActivity, under code 10013, to edit a percent value carried in a NameValueItem,
 * then turns the edited percent into a fraction.
 */
package com.ixtetix.calc.lib.adpater.request;

import android.os.Bundle;

import com.ixtetix.calc.lib.activity.InputRatioActivity;
import com.ixtetix.calc.lib.bean.incomeTax.NameValueItem;

public class DepositRateRequestAdapter extends RequestAdapter {
	public DepositRateRequestAdapter(Class<?> moduleKey){
		super(moduleKey);
	}
	@Override
	public int getRequestCode() {
		return 10013;
	}

	@Override
	public Class<?> getTargetClass() {
		return InputRatioActivity.class;
	}

	@Override
	public Bundle getRequestParams() {
		// Preset for the input screen: a percent flag, bounds 0 to 100, a fixed display name and a
		// starting value of 35.
		NameValueItem item = new NameValueItem();
		item.save(NameValueItem.TNameValueItem.EIsPercent, true);
		item.save(NameValueItem.TNameValueItem.EMin, 0);
		item.save(NameValueItem.TNameValueItem.EMax, 100);
		item.save(NameValueItem.TNameValueItem.EName, "存款利率");
		item.save(NameValueItem.TNameValueItem.EValue, 35);
		Bundle bundle = new Bundle();
		bundle.putSerializable("name_value_item", item);
		return bundle;
	}

	@Override
	public Object getResult() {
		NameValueItem item = (NameValueItem)getResponseParams().getSerializable("name_value_item");
		// The returned item holds a percent, so dividing by 100 turns 35 into 0.35.
		return item.getDouble(NameValueItem.TNameValueItem.EValue)/100;
	}

}
