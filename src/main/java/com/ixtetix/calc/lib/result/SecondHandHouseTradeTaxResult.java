/*
 * Shows a second-hand house trade tax breakdown, built when the base constructor calls setOutput
 * and then setViewsValue. The headline total is the sum of six tax and fee amounts. Those amounts
 * are then listed one per row in 元, followed by the standard note and a fixed explanatory label.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.TradeTaxOutput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;

public class SecondHandHouseTradeTaxResult extends Result{

	public SecondHandHouseTradeTaxResult(BaseInput input, ViewGroup decorView) {
		super(input, decorView);
	}

	/**
	 * Has no initializer because setOutput runs from the base constructor, before any initializer
	 * here would execute.
	 */
	private TradeTaxOutput mOutput;
	
	@Override
	protected void setOutput(CalcOutput output) {
		if (output instanceof TradeTaxOutput) {
			mOutput = (TradeTaxOutput) output;
		}
	}
	
	@Override
	protected void setViewsValue() {
		// Summed before formatting, so the total comes from the full-precision values and not from
		// the two-decimal strings shown in the rows below.
		double sum = mOutput.getDeedTax() + mOutput.getBusinessTax() + mOutput.getConstructionTax()
						 + mOutput.getEducationFee() + mOutput.getIncomeTax() + mOutput.getStampTax();
		
		addFirstTitleValues(getString(R.string.second_hand_hous_trade_tax_sum), limitDouble2Dcimal(sum));
		addContentValuesNumber(getString(R.string.second_hand_hous_trade_tax_deed_tax), limitDouble2Dcimal(mOutput.getDeedTax()), "元");
		addContentValuesNumber(getString(R.string.second_hand_hous_trade_tax_business_tax), limitDouble2Dcimal(mOutput.getBusinessTax()), "元");
		addContentValuesNumber(getString(R.string.second_hand_hous_trade_tax_construction_tax), limitDouble2Dcimal(mOutput.getConstructionTax()), "元");
		addContentValuesNumber(getString(R.string.second_hand_hous_trade_tax_education_fee), limitDouble2Dcimal(mOutput.getEducationFee()), "元");
		addContentValuesNumber(getString(R.string.second_hand_hous_trade_tax_income_tax), limitDouble2Dcimal(mOutput.getIncomeTax()), "元");
		addContentValuesNumber(getString(R.string.second_hand_hous_trade_tax_stamp_tax), limitDouble2Dcimal(mOutput.getStampTax()), "元");
		addLabelNote();
		addLabelContent(getString(R.string.second_hand_hous_trade_tax_label));
	}

}
