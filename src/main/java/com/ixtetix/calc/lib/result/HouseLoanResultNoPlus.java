/*
 * Shows a loan's policy-rate figures from an InsureResultWrapper. Total repayment and total
 * interest appear as titles, followed by loan amount, instalment count in months, first instalment
 * and monthly decline. The label note comes next, and a house-loan label is added when the policy
 * info asks for it.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.InsureResultWrapper;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.StringUtil;

/**
 * 不加利贷算器-结果body
 */
public class HouseLoanResultNoPlus extends Result {
    private InsureResultWrapper mHouseLoanOutput = null;

    public HouseLoanResultNoPlus(BaseInput input, ViewGroup fatherView) {
        super(input, fatherView);
    }

    @Override
    protected void setOutput(CalcOutput output) {
        // Other output types leave the field null, and setViewsValue calls getPolicyInfo on it
        // without a check.
        if (output instanceof InsureResultWrapper) {
            mHouseLoanOutput = (InsureResultWrapper) output;
        }
    }

    @Override
    protected void setViewsValue() {

        addFirstTitleValues(getString(R.string.average_capital_principal_interest)
                , limitDouble2Dcimal(mHouseLoanOutput.getPolicyInfo().getTotalPayment()));
        addSecondTitleValues(getString(R.string.average_capital_total_interest), 
                limitDouble2Dcimal(mHouseLoanOutput.getPolicyInfo().getTotalInterest()));

        addContentValuesNumber(getString(R.string.average_capital_total_loan), 
                limitDouble2Dcimal(mHouseLoanOutput.getPolicyInfo().getLoanAmount()), "元");

        // The month count goes through StringUtil.toString instead of the two-decimal formatter
        // and carries the 月 unit rather than 元.
        addContentValuesNumber(getString(R.string.average_capital_amount_of_instalment), 
                StringUtil.toString(mHouseLoanOutput.getPolicyInfo().getMonthCount()), "月");

        addContentValuesNumber(getString(R.string.average_capital_first_instalment_payment), 
                limitDouble2Dcimal(mHouseLoanOutput.getPolicyInfo().getFirstMonthPayment()), "元");

        addContentValuesNumber(getString(R.string.average_capital_first_instalment_decline), 
                limitDouble2Dcimal(mHouseLoanOutput.getPolicyInfo().getMonthlyDecline()), "元");

        addLabelNote();

        // The extra label follows the note and depends only on the policy info's needsLabel.
        if (mHouseLoanOutput.getPolicyInfo().needsLabel()) {
            addLabelContent(getString(R.string.house_loan_label));
        }
    }
}
