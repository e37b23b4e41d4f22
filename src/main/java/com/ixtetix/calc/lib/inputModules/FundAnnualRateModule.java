/*
 * Rate-picker module on ChoseRateModule that supplies its own label and sends clicks to the
 * calculator's KGetFundAnnualRate handler. Reading and checking the value are left to the base
 * class, and onCreate adds no setup.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseRateModule;

public class FundAnnualRateModule extends ChoseRateModule
{

    @Override
    protected String getName()
    {
        return "贷款利率";
    }

    public FundAnnualRateModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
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
