/*
 * Fills the Result layout from an EqualPrincipalResult. The titles are principal-plus-interest and
 * total interest, followed by rows for total loan, instalment count and one instalment payment.
 * Unlike AverageCapitalLoanResult, there is no decline row, and all labels come from
 * ResourceHelper.getString.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.EqualPrincipalResult;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.StringUtil;

import lib.self.resource.ResourceHelper;

// 等额本息
public class AverageCapitalPlusInterestLoanResult extends Result {

	/**
	 * Set only when setOutput receives an EqualPrincipalResult; setViewsValue dereferences it
	 * directly.
	 */
	private EqualPrincipalResult mOutput;

	public AverageCapitalPlusInterestLoanResult(BaseInput input,
			ViewGroup parent) {
		super(input, parent);
	}

	@Override
	protected void setOutput(CalcOutput data) {
		if (data instanceof EqualPrincipalResult) {
			mOutput = (EqualPrincipalResult) data;
		}
	}

	@Override
	protected void setViewsValue() {
		addFirstTitleValues(
				ResourceHelper.getString(R.string.average_capital_plus_interest_loan_principal_interest),
				limitDouble2Dcimal(mOutput.getPrincipalInterest()));
		addSecondTitleValues(
				ResourceHelper.getString(R.string.average_capital_plus_interest_loan_total_interest),
				limitDouble2Dcimal(mOutput.getTotalInterest()));

		addContentValuesNumber(
				ResourceHelper.getString(R.string.average_capital_plus_interest_loan_total_loan),
				limitDouble2Dcimal(mOutput.getTotalLoan()), "元");
		addContentValuesNumber(
				ResourceHelper.getString(R.string.average_capital_plus_interest_loan_amount_of_instalment),
				StringUtil.toString(mOutput.getAmountOfInstalment()), "月");
		// The single payment row shows getFirstInstalmentPayment() under the instalment-payment
		// label, in 元.
		addContentValuesNumber(
				ResourceHelper.getString(R.string.average_capital_plus_interest_loan_instalment_payment),
				limitDouble2Dcimal(mOutput.getFirstInstalmentPayment()), "元");
		// The note always closes the value rows. The house-loan label follows only when
		// getInterestOnly() is true.
		addLabelNote();

		if (mOutput.getInterestOnly()) {
			addLabelContent(ResourceHelper.getString(R.string.house_loan_label));
		}
	}

}
