/*
 * Rate-picker module whose clicks go to the calculator's KGetFundAnnualRate handler, the same one
 * FundAnnualRateModule uses. It differs in its label and in validate, which returns true at once
 * for a GONE module. Otherwise validate alerts when the chosen rate value is invalid.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseRateModule;

public class FundLoanRateModule extends ChoseRateModule
{

    public FundLoanRateModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
    }

    @Override
    protected String getName()
    {
        return "公积金贷款利率";
    }


    @Override
    public boolean validate()
    {
        // Checked before the value is read, so a hidden rate field never raises the alert.
        if (getVisibility() == View.GONE)
        {
            return true;
        }

        if (getValue().invalid())
        {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请选择贷款利率！");
            return false;
        }
        return true;
    }

    @Override
    public void setListener()
    {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                        OnModuleClickLsn.TMethodId.KGetFundAnnualRate, getClass())
        );
    }

    @Override
    public void onCreate()
    {

    }
}
