/*
 * Shows a residual-loan result: the base constructor converts the input to a CalcOutput, setOutput
 * keeps it only when it is a ResidualOutput (other types are ignored), and setViewsValue appends a
 * headline, a second headline, five amount rows in 元 and the standard note, in that order.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.ResidualOutput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;

public class ResidualResult extends Result {

	public ResidualResult(BaseInput input, ViewGroup decorView) {
		super(input, decorView);
	}

	/**
	 * Left without an initializer because the base constructor calls setOutput before this class's
	 * field initializers would run, and an initializer would overwrite the stored output.
	 */
	private ResidualOutput mOutput;

	@Override
	protected void setOutput(CalcOutput output) {
		if (output instanceof ResidualOutput) {
			mOutput = (ResidualOutput) output;
		}
	}
	
	@Override
	protected void setViewsValue() {
		addFirstTitleValues(getString(R.string.residual_payment_left), limitDouble2Dcimal(mOutput.getPaymentLeft()));
		addSecondTitleValues(getString(R.string.residual_paid_amount), limitDouble2Dcimal(mOutput.getPaidAmount()));
		addContentValuesNumber(getString(R.string.residual_paid_principal), limitDouble2Dcimal(mOutput.getPaidPrincipal()), "元");
		addContentValuesNumber(getString(R.string.residual_instalment_pay), limitDouble2Dcimal(mOutput.getInstalmentPay()), "元");
		addContentValuesNumber(getString(R.string.residual_paid_interest), limitDouble2Dcimal(mOutput.getPaidInterest()), "元");
		addContentValuesNumber(getString(R.string.residual_interest_left), limitDouble2Dcimal(mOutput.getInterestLeft()), "元");
		addContentValuesNumber(getString(R.string.residual_principal_left), limitDouble2Dcimal(mOutput.getPrincipalLeft()), "元");
		addLabelNote();
	}
	
	
}
