/*
 * Rate-picker input for the commercial loan rate. It reuses the KGetCommercialAnnualRate click
 * handler of CommercialAnnualRateModule and differs from that class only in its label.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseRateModule;

public class CommercialLoanRateModule extends ChoseRateModule {

    public CommercialLoanRateModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    protected String getName() {
        return "商业贷款利率";
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KGetCommercialAnnualRate,getClass()));
    }

    @Override
    public void onCreate() {

    }
}
