/*
 * Headline row inflated from calc_result_first_head, whose value is shown in a MoneyTextView.
 */
package com.ixtetix.calc.lib.resultModules;

import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.views.MoneyTextView;

public class FirstHeadResultModule extends BaseResultModule {
	private TextView mTvName;
	private MoneyTextView mTvValue;

	@Override
	protected void findViews() {
		mTvName = (TextView) findViewById(R.id.calc_result_first_head_name);
		mTvValue = (MoneyTextView) findViewById(R.id.calc_result_first_head_value);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.calc_result_first_head;
	}
	
	public void setName(String name) {
		mTvName.setText(name);
	}
	
	/**
	 * Configures the MoneyTextView before setText: zoom-in off, initial size taken from the value,
	 * and animation on.
	 */
	public void setValue(String value) {
		mTvValue.setZoomInEnable(false);
		mTvValue.useInitSize(value);
		mTvValue.setUseAnim(true);
		mTvValue.setText(value);
	}

}
