/*
 * Fills the Result layout from an AheadOutput. The paid amount and paid interest go in as the two
 * titles. Then come content rows: the original and new last times, formatted by TimeUtil.getTime,
 * and the money values, each passed through limitDouble2Dcimal with the unit 元.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.AheadOutput;
import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.TimeUtil;

import lib.self.Logger;

public class AheadResult extends Result {

	/**
	 * Stays null unless setOutput received an AheadOutput; setViewsValue reads it without a null
	 * check.
	 */
	private AheadOutput mOutput;

	public AheadResult(BaseInput input, ViewGroup parent) {
		super(input, parent);
		Logger.info("=====", "============AheadResult==");
	}

	/**
	 * Any other CalcOutput type is ignored, leaving the previous value in mOutput.
	 */
	@Override
	protected void setOutput(CalcOutput data) {
		if (data instanceof AheadOutput) {
			mOutput = (AheadOutput) data;
		}
	}

	@Override
	protected void setViewsValue() {
		// Rows are added in this order: the two titles, then alternating time and amount rows
		// ending with the saved interest.
		addFirstTitleValues(getString(R.string.ahead_paidAmount),
				limitDouble2Dcimal(mOutput.getPaidAmount()));
		addSecondTitleValues(getString(R.string.ahead_paidInterest),
				limitDouble2Dcimal(mOutput.getPaidInterest()));
		addContentValues(getString(R.string.ahead_originalLastTime),
				TimeUtil.getTime(mOutput.getOriginalLastTime()));
		addContentValuesNumber(getString(R.string.ahead_originalMonthPay),
				limitDouble2Dcimal(mOutput.getOriginalMonthPay()), "元");
		addContentValues(getString(R.string.ahead_newLastTime),
				TimeUtil.getTime(mOutput.getNewLastTime()));
		addContentValuesNumber(getString(R.string.ahead_nextMonthAmount),
				limitDouble2Dcimal(mOutput.getNextMonthAmount()), "元");
		addContentValuesNumber(getString(R.string.ahead_payOnceAmount),
				limitDouble2Dcimal(mOutput.getPayOnceAmount()), "元");
		addContentValuesNumber(getString(R.string.ahead_saveInterest),
				limitDouble2Dcimal(mOutput.getSaveInterest()), "元");
	}

}
