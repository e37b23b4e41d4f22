/*
 * Plain name/value row inflated from module_result_item; the setters write text straight into the
 * two views.
 */
package com.ixtetix.calc.lib.resultModules;

import android.widget.TextView;

import com.ixtetix.calc.lib.R;

public class ContentResultModule extends BaseResultModule {
	/**
	 * Assigned by findViews during the base constructor, so these fields must not get
	 * initializers.
	 */
	protected TextView mTvName;
	protected TextView mTvValue;

	@Override
	protected void findViews() {
		mTvName = (TextView) findViewById(R.id.module_result_name_tv);
		mTvValue = (TextView) findViewById(R.id.module_result_value_tv);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.module_result_item;
	}

	public void setName(String name) {
		mTvName.setText(name);
	}
	
	public void setValue(String value) {
		mTvValue.setText(value);
	}
}
