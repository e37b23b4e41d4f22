/*
 * Lays out the average-capital-plus-interest part of a CombinedLoanOutput. The per-period payment
 * and total interest are the two titles, followed by the loan total, the number of instalments,
 * the fixed instalment payment, and a label note. setOutput stores the output only if it is a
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

public class CombinedLoanResultPlus extends Result{
	private CombinedLoanOutput mCombinedOutput;
	
	public CombinedLoanResultPlus(BaseInput input, ViewGroup rootview) {
		super(input, rootview);
	}

	@Override
	protected void setOutput(CalcOutput output) {
		if (output instanceof CombinedLoanOutput) {
			mCombinedOutput = (CombinedLoanOutput) output;
		}
	}

	/**
	 * Each row calls getAverageCapitalPlusInterestResult again instead of caching it. The
	 * instalment count is an int, boxed and turned into text by StringUtil, and shown in 月.
	 */
	@Override
	protected void setViewsValue() {
		//每期月供（平均本息）
		addFirstTitleValues(
				getString(R.string.average_capital_plus_interest_principal_interest),
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalPlusInterestResult().getPrincipalInterest()));
		
		//支付利息
		addSecondTitleValues(
				getString(R.string.average_capital_plus_interest_total_interest),
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalPlusInterestResult().getTotalInterest()));
		
		//贷款总额
		addContentValuesNumber(
				getString(R.string.average_capital_plus_interest_total_loan),
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalPlusInterestResult().getTotalLoan()),
				"元");
		
		//贷款期限
		addContentValuesNumber(
				getString(R.string.average_capital_plus_interest_amount_of_instalment),
				StringUtil.toString(Integer.valueOf(mCombinedOutput.getAverageCapitalPlusInterestResult().getAmountOfInstalment())),
				"月");
		
		// This amount goes through limitDouble2Dcimal
		// like the other amounts.
		addContentValuesNumber(
				getString(R.string.average_capital_plus_interest_instalment_payment),
				limitDouble2Dcimal(mCombinedOutput.getAverageCapitalPlusInterestResult().getInstalmentPayment()),
				"元");
		
		addLabelNote();
	}
	
}
