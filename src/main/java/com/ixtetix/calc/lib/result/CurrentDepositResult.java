/*
 * Shows current-deposit interest and interest plus principal, each formatted to two decimals, as
 * the two title rows, followed by the label note.
 */
package com.ixtetix.calc.lib.result;

import android.view.ViewGroup;

import com.ixtetix.calc.engine.BaseInput;
import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.calc.engine.InterestResult;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.result.base.Result;

import lib.self.Logger;
import lib.self.resource.ResourceHelper;

/**
 * 活期存款
 */
public class CurrentDepositResult extends Result{

    InterestResult mOutput;

    public CurrentDepositResult(BaseInput input, ViewGroup fatherView) {
        super(input, fatherView);

        Logger.info("www", input.toString());
    }

    @Override
    protected void setOutput(CalcOutput output) {
        // Any other output type leaves mOutput null, and setViewsValue reads it without a check,
        // so this panel depends on receiving an InterestResult.
        if (output instanceof InterestResult) {
            mOutput = (InterestResult) output;
            Logger.info("www", mOutput.toString());
        }
    }

    @Override
    protected void setViewsValue() {

        addFirstTitleValues(ResourceHelper.getString(R.string.huoqi_interest), limitDouble2Dcimal(mOutput.getInterest()));
        addSecondTitleValues(ResourceHelper.getString(R.string.huoqi_interest_plus_principal), limitDouble2Dcimal(mOutput.getPrincipalInterest()));

        addLabelNote();
    }
}
