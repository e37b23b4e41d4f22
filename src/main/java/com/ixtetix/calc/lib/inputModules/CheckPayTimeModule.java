/*
 * Date-picker input for the date to look up repayments, built on ChoseDateModule and sharing
 * AheadPayTimeModule's KGetAheadDate click handler. validate fails with an alert when no date is
 * chosen. Otherwise it returns the validation holder's range check, passing messages for a date
 * before the first repayment or past the loan term.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseDateModule;

public class CheckPayTimeModule extends ChoseDateModule {

    public CheckPayTimeModule(Context context, IModuleMgr moduleMgr) { super(context, moduleMgr); }

    @Override
    public boolean validate() {
        if (getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this,"请选择时间");
            return false;
        }
        return getCalc().getValidationMethodHolder().showAlertWindowForSetAheadTime(this,
                "该时间不能先于首次还款时间","该时间不能后于贷款期限");
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KGetAheadDate,getClass()));
    }

    @Override
    public void onCreate() {

    }

    @Override
    protected String getName() {
        return "查询还款时间";
    }
}
