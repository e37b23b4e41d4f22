/*
 * Input row for the new home's total price, typed in 万元 with up to six decimals and capped at
 * 100000. getValue sends non-empty text through MathUtil.Multiply10000 and wraps the result.
 * validate raises an alert through the manager's validation holder when the row is not GONE and
 * the value is invalid. A click requests the manager's KSetFocus listener.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.util.MathUtil;

/**
 * 新购房总价值
 */
public class NewHousePriceModule extends BasePlainTextModule<DoubleValue> {

    public NewHousePriceModule(Context context, IModuleMgr calc) {
        super(context, calc);
        setDecimalCount(6);
        setMaxValue(KMaxValue);
    }

    @Override
    protected String getUnit() {
        return "万元";
    }

    @Override
    protected String getName() {
        return "新购房总价值";
    }

    @Override
    public DoubleValue getValue() {
        // Empty text short-circuits to 0, so Multiply10000 only ever receives non-empty text.
        return DoubleValue.valueOf(isTextEmpty() ? 0D :
                MathUtil.Multiply10000(getText()));
    }

    @Override
    public boolean validate() {
        // An INVISIBLE row is still checked here; only GONE skips validation.
        if (getVisibility() != View.GONE && getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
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

    private final double KMaxValue = 100000.;
}
