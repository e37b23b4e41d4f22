/*
 * Input row for the newly bought home's floor area in square metres, capped at 10000 by the
 * constructor. getValue reads the typed text as a DoubleValue. validate raises an alert through
 * the manager's validation holder when the row is not gone and the value is invalid. A click on
 * the row installs the manager's KSetFocus listener.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

/**
 * 新购房面积
 */
public class NewHouseAreaModule extends BasePlainTextModule<DoubleValue> {

    public NewHouseAreaModule(Context context, IModuleMgr calc) {
        super(context, calc);
        setMaxValue(KMaxValue);
    }

    @Override
    protected String getUnit() {
        return "平米";
    }

    @Override
    protected String getName() {
        return "新购房面积";
    }

    @Override
    public DoubleValue getValue() {
        // Empty text becomes 0 instead of being parsed, so validate always has a number to check.
        return isTextEmpty() ? DoubleValue.valueOf(0D) : DoubleValue.valueOf(getText());
    }

    @Override
    public boolean validate() {
        // A gone row is skipped entirely, so hidden fields never block the calculation.
        if (!isGone() && getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入房屋面积！");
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

    private final double KMaxValue = 10000.;
}
