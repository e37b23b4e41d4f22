/*
 * Date-picker input for the early-repayment date, built on ChoseDateModule; clicks go to the
 * calculator's KGetAheadDate handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseDateModule;

public class AheadPayTimeModule extends ChoseDateModule {

    public AheadPayTimeModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    public boolean validate() {
        // An unset date shows an alert and fails first. Otherwise the result comes from the
        // validation holder's range check, which gets one message for a date before the first
        // repayment and one for a date past the loan term.
        if (getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this,"请选择时间");
            return false;
        }
        return getCalc().getValidationMethodHolder().showAlertWindowForSetAheadTime(this,
                "该时间不能先于首次还款时间","该时间不能后于贷款期限");
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KGetAheadDate,AheadPayTimeModule.class));
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected String getName() {
        return "提前还款时间";
    }
}
