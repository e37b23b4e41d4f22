/*
 * Lays out the average-capital part of a CombinedLoanOutput. The per-period payment and total
 * interest are the two titles, followed by the loan total, the number of instalments, the first
 * instalment, the monthly decline, and a label note. setOutput stores the output only if it is a
 * CombinedLoanOutput; otherwise the field stays null and setViewsValue throws on its first read.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.engine.CombinedLoanOutput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.StringUtil;

public class CombinedLoanResultNoPlus extends Result{
	private CombinedLoanOutput mCombinedOutput;
	
	public CombinedLoanResultNoPlus(BaseInput input, ViewGroup rootview) {
		super(input, rootview);
	}

	@Override
	protected void setOutput(CalcOutput output) {
		if (output instanceof CombinedLoanOutput) {
			mCombinedOutput = (CombinedLoanOutput) output;
		}
	}

	/**
	 * Each row calls getAverageCapitalResult again instead of caching it. The instalment count is
	 * an int, boxed and turned into text by StringUtil, while every amount goes through
	 * limitDouble2Dcimal.
	 */
	@Override
	protected void setViewsValue() {
		//每期月供
		addFirstTitleValues(
				getString(R.string.average_capital_principal_interest),
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalResult().getPrincipalInterest()));
		
		//支付利息
		addSecondTitleValues(
				getString(R.string.average_capital_total_interest),
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalResult().getTotalInterest()));
		
		//贷款总额
		addContentValuesNumber(
				getString(R.string.average_capital_total_loan), 
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalResult().getTotalLoan()),
				"元");
		
		//贷款期限
		addContentValuesNumber(
				getString(R.string.average_capital_amount_of_instalment), 
				StringUtil.toString(Integer.valueOf(mCombinedOutput.getAverageCapitalResult().getAmountOfInstalment())),
				"月");
		
		//首次月供
		addContentValuesNumber(
				getString(R.string.average_capital_first_instalment_payment),
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalResult().getFirstInstalmentPayment()),
				"元");
		
		//月递减
		addContentValuesNumber(
				getString(R.string.average_capital_first_instalment_decline), 
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalResult().getFirstInstalmentDecline()), 
				"元");
		
		addLabelNote();
	}
	
}
