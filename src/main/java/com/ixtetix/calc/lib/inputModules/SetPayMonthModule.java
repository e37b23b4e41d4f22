/*
 * Row for the chosen repayment term in whole months, with the arrow hidden, integer-only entry and
 * a cap of 360. validate runs two checks in order: the parsed value must be valid, and then the
 * manager's showAlertWindowForSetMonth must return true. The message for the second check names
 * the bounds as above the loan term×12 and below 360 months.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.IntegerValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

/**
 * 设定还款期限
 */
public class SetPayMonthModule extends BasePlainTextModule<IntegerValue> {

    public SetPayMonthModule(Context context, IModuleMgr calc) {
        super(context, calc);

        setRightArrowVisibility(View.INVISIBLE);
        setEtInteger();
        setMaxValue(KMaxValue);
    }

    @Override
    public IntegerValue getValue() {
        // Unlike the area and price rows, empty text is not replaced by 0 before parsing.
        return IntegerValue.valueOf(getText());
    }

    @Override
    protected String getUnit() {
        return "月";
    }

    @Override
    protected String getName() {
        return "设定还款期限";
    }

    @Override
    public boolean validate() {
        // Unlike the other text rows, this check runs whatever the row's visibility.
        if (getValue().invalid()) {
            getCalc().getValidationMethodHolder().
                    showAlertWindow(this, "请选择期限！");
            return false;
        }
        // This is reached only once the value itself is valid; a false return from the holder
        // fails validation.
        if (!getCalc().getValidationMethodHolder().
                showAlertWindowForSetMonth(this,
                        "还款期限大于贷款期限×12，小于360个月")) {
            return false;
        }
        return true;
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                OnModuleClickLsn.TMethodId.KSetFocus, getClass()));
    }

    @Override
    public void handleResult(Object result) {

    }

    private final double KMaxValue = 360.;
}
