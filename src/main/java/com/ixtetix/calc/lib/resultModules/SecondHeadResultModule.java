/*
 * Second headline row, set up the same way as FirstHeadResultModule but inflated from
 * calc_result_second_head with its own view ids.
 */
package com.ixtetix.calc.lib.resultModules;

import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.views.MoneyTextView;

public class SecondHeadResultModule extends BaseResultModule {
	private TextView mTvName;
	private MoneyTextView mTvValue;

	@Override
	protected int getContentViewId() {
		return R.layout.calc_result_second_head;
	}

	@Override
	protected void findViews() {
		mTvName = (TextView) findViewById(R.id.calc_result_second_head_name);
		mTvValue = (MoneyTextView) findViewById(R.id.calc_result_second_head_value);
	}
	
	public void setName(String name) {
		mTvName.setText(name);
	}
	
	/**
	 * Same sequence as the first headline: zoom-in disabled, initial size from the value and
	 * animation on, all before setText.
	 */
	public void setValue(String value) {
		mTvValue.setZoomInEnable(false);
		mTvValue.useInitSize(value);
		mTvValue.setUseAnim(true);
		mTvValue.setText(value);
	}

}
