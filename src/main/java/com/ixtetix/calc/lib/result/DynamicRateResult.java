/*
 * Shows a dynamic-rate loan's total payment and total interest as titles. It then lists the
 * monthly payment at the original rate and after each rate change, skipping later changes that did
 * not occur.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.engine.DynamicRateOutput;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;

/**
 * 动态利率结果
 */
public class DynamicRateResult extends Result {
    
    private DynamicRateOutput mOutput;

    public DynamicRateResult(BaseInput input, ViewGroup fatherView) {
        super(input, fatherView);
    }

    @Override
    protected void setOutput(CalcOutput output) {
        // Other output types leave mOutput null, and setViewsValue dereferences it without a
        // check.
        if (output instanceof DynamicRateOutput) {
            mOutput = (DynamicRateOutput)output;
        }
    }

    @Override
    protected void setViewsValue() {
        addFirstTitleValues(getString(R.string.dynamic_rate_total_payment), limitDouble2Dcimal(mOutput.getTotalPayment()));
        addSecondTitleValues(getString(R.string.dynamic_rate_total_interest), limitDouble2Dcimal(mOutput.getTotalInterest()));

        addContentValuesNumber(getString(R.string.dynamic_rate_origal_month_pay), limitDouble2Dcimal(mOutput.getOriginalMonthPay()), "元");
        addContentValuesNumber(getString(R.string.dynamic_rate_first_change_month_pay), limitDouble2Dcimal(mOutput.getFirstChangeMonthPay()), "元");
        
        // 调整利率后月供为0, 表示没有该项
        if (0 != (int)mOutput.getSecondChangeMonthPay()) {
            // The int cast truncates toward zero, so 0.75 becomes 0 and the row is hidden, while
            // 1234.56 becomes 1234 and is shown. The third-change check below follows the same
            // rule.
            addContentValuesNumber(getString(R.string.dynamic_rate_second_change_month_pay), limitDouble2Dcimal(mOutput.getSecondChangeMonthPay()), "元");
        }
        if (0 != (int)mOutput.getThirdChangeMonthPay()) {
            addContentValuesNumber(getString(R.string.dynamic_rate_third_change_month_pay), limitDouble2Dcimal(mOutput.getThirdChangeMonthPay()), "元");
        }
        addLabelNote();
    }

}
