/*
 * Shows a Shanghai house duty result: setOutput keeps a HouseDutyOutput, and setViewsValue adds
 * the total tax headline, the taxable area in 平米, the taxable unit price in 元, the tax rate as a
 * percentage and the standard note.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.HouseDutyOutput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.PercentUtil;

public class ShangHaiHouseDutyResult extends Result {

	public ShangHaiHouseDutyResult(BaseInput input, ViewGroup decorView) {
		super(input, decorView);
	}

	/**
	 * Has no initializer, so the value set from the base constructor survives.
	 */
	private HouseDutyOutput mOutput;
	
	@Override
	protected void setOutput(CalcOutput output) {
		if (output instanceof HouseDutyOutput) {
			mOutput = (HouseDutyOutput) output;
		}
	}
	
	@Override
	protected void setViewsValue() {
		addFirstTitleValues(getString(R.string.shanghai_house_duty_total_taxes), limitDouble2Dcimal(mOutput.getTotalTaxes()));
		addContentValuesNumber(getString(R.string.shanghai_house_duty_taxable_area), limitDouble2Dcimal(mOutput.getTaxableArea()), "平米");
		addContentValuesNumber(getString(R.string.shanghai_house_duty_taxable_unit_price), limitDouble2Dcimal(mOutput.getTaxableUnitPrice()), "元");
		// The rate is narrowed to float for PercentUtil and shown as a plain content row, with no
		// unit.
		addContentValues(getString(R.string.shanghai_house_duty_taxable_tax_rate), PercentUtil.toPercentStyle((float) mOutput.getTaxRate(), 2));
		addLabelNote();
	}

}
