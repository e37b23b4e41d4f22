/*
 * Uses the same kind of rows as HouseLoanResultNoPlus but reads the benefit-rate figures. Totals
 * appear as titles, then loan amount, instalment count, and a single monthly payment in place of
 * the first payment and its decline. The label note follows, with an optional house-loan label.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.InsureResultWrapper;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;
import com.ixtetix.calc.lib.util.StringUtil;

import lib.self.resource.ResourceHelper;

/**
 * 加利贷算器-结果body
 */
public class HouseLoanResultPlus extends Result {
    private InsureResultWrapper mHouseLoanOutput = null;

    public HouseLoanResultPlus(BaseInput input, ViewGroup fatherView) {
        super(input, fatherView);
    }

    @Override
    protected void setOutput(CalcOutput output) {
        // Any other output type leaves mHouseLoanOutput null for setViewsValue, which dereferences
        // it without a check.
        if (output instanceof InsureResultWrapper) {
            mHouseLoanOutput = (InsureResultWrapper) output;
        }
    }

    @Override
    protected void setViewsValue() {

        addFirstTitleValues(ResourceHelper.getString(R.string.average_capital_plus_interest_principal_interest), 
                limitDouble2Dcimal(mHouseLoanOutput.getBenefitInfo().getTotalPayment()));
        addSecondTitleValues(ResourceHelper.getString(R.string.average_capital_plus_interest_total_interest), 
                limitDouble2Dcimal(mHouseLoanOutput.getBenefitInfo().getTotalInterest()));

        addContentValuesNumber(ResourceHelper.getString(R.string.average_capital_plus_interest_total_loan), 
                limitDouble2Dcimal(mHouseLoanOutput.getBenefitInfo().getLoanAmount()), "元");
        // The month count goes through StringUtil.toString with the 月 unit, while the money rows
        // use two decimals with 元.
        addContentValuesNumber(ResourceHelper.getString(R.string.average_capital_plus_interest_amount_of_instalment), 
                StringUtil.toString(mHouseLoanOutput.getBenefitInfo().getMonthCount()), "月");
        addContentValuesNumber(ResourceHelper.getString(R.string.average_capital_plus_interest_instalment_payment), 
                limitDouble2Dcimal(mHouseLoanOutput.getBenefitInfo().getMonthPayment()), "元");

        addLabelNote();
        
        // Whether the extra label appears depends on the benefit info, not on the policy info used
        // by the no-plus panel.
        if (mHouseLoanOutput.getBenefitInfo().needsLabel()) {
            addLabelContent(ResourceHelper.getString(R.string.house_loan_label));
        }
    }
}
