/*
 * Name, value and unit row inflated from module_result_item_number, with the value shown in a
 * MoneyTextView.
 */
package com.ixtetix.calc.lib.resultModules;

import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.views.MoneyTextView;

public class NumberResultModule extends BaseResultModule {
	/**
	 * Bound in findViews from the base constructor; the name and value ids match
	 * ContentResultModule, but this layout adds a unit view.
	 */
	protected TextView mTvName;
	protected MoneyTextView mTvValue;
	private TextView mTvUnit;

	@Override
	protected int getContentViewId() {
		return R.layout.module_result_item_number;
	}

	@Override
	protected void findViews() {
		mTvName = (TextView) findViewById(R.id.module_result_name_tv);
		mTvValue = (MoneyTextView) findViewById(R.id.module_result_value_tv);
		mTvUnit = (TextView) findViewById(R.id.module_result_value_unit_tv);
	}
	
	public void setValue(String value) {
		// Turns animation on before the text is set; unlike the headline rows, zoom and initial
		// size are not changed here.
		mTvValue.setUseAnim(true);
		mTvValue.setText(value);
	}
	
	public void setUnit(String unit) {
		mTvUnit.setText(unit);
	}

	public void setName(String name) {
		mTvName.setText(name);
	}

}
