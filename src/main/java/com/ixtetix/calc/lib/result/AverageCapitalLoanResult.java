/*
 * Fills the Result layout from an EqualInstalmentResult. The principal-plus-interest and total
 * interest go in as titles. Then come rows for total loan, instalment count, first payment and
 * per-instalment decline. A note label follows, and an extra house-loan label when the output is
 * interest-only.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.EqualInstalmentResult;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.StringUtil;

// 等额本金
public class AverageCapitalLoanResult extends Result {

	/**
	 * Assigned only when setOutput receives an EqualInstalmentResult; setViewsValue uses it with
	 * no null check.
	 */
	private EqualInstalmentResult mOutput;

	public AverageCapitalLoanResult(BaseInput input, ViewGroup parent) {
		super(input, parent);
	}

	@Override
	protected void setOutput(CalcOutput data) {
		if (data instanceof EqualInstalmentResult) {
			mOutput = (EqualInstalmentResult) data;
		}
	}

	@Override
	protected void setViewsValue() {
		addFirstTitleValues(getString(R.string.average_capital_loan_principal_interest),
				limitDouble2Dcimal(mOutput.getPrincipalInterest()));
		addSecondTitleValues(getString(R.string.average_capital_loan_total_interest),
				limitDouble2Dcimal(mOutput.getTotalInterest()));

		addContentValuesNumber(getString(R.string.average_capital_loan_total_loan),
				limitDouble2Dcimal(mOutput.getTotalLoan()), "元");
		// The instalment count is converted with StringUtil.toString and given the unit 月, rather
		// than passed through limitDouble2Dcimal.
		addContentValuesNumber(getString(R.string.average_capital_loan_amount_of_instalment),
				StringUtil.toString(mOutput.getAmountOfInstalment()), "月");
		addContentValuesNumber(getString(R.string.average_capital_loan_first_instalment_payment),
				limitDouble2Dcimal(mOutput.getFirstInstalmentPayment()), "元");
		addContentValuesNumber(getString(R.string.average_capital_loan_instalment_decline),
				limitDouble2Dcimal(mOutput.getInstalmentDecline()), "元");
		// The note label is always added after the value rows. The house-loan label is added only
		// when getInterestOnly() returns true.
		addLabelNote();

		if (mOutput.getInterestOnly()) {
			addLabelContent(getString(R.string.house_loan_label));
		}

	}

}
