/*
 * Rate-picker input for the loan rate, built on ChoseRateModule. Tapping it invokes the
 * calculator's KGetCommercialAnnualRate click handler, and onCreate adds no setup of its own.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseRateModule;

public class CommercialAnnualRateModule extends ChoseRateModule {

    public CommercialAnnualRateModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    protected String getName() {
        return "贷款利率";
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KGetCommercialAnnualRate,getClass()));
    }

    @Override
    public void onCreate() {

    }
}
