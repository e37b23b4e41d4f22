/*
 * Text input for a car price entered in units of ten thousand yuan, with up to six decimal places
 * and a maximum set from KMaxValue through setMaxValue. getValue passes the text to
 * MathUtil.Multiply10000, and empty text gives 0 without parsing. validate raises an alert and
 * fails only when the module is not GONE and that value is invalid, so a GONE price field never
 * blocks the calculation. Clicks go to the calculator's KSetFocus handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.util.MathUtil;

public class CarPriceModule extends BasePlainTextModule<DoubleValue> {

    private final double KMaxValue = 100000;

    @Override
    protected String getName() {
        return "购车价格";
    }

    @Override
    protected String getUnit() {
        return "万元";
    }

    public CarPriceModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
        setDecimalCount(6);
        setMaxValue(KMaxValue);
    }

    @Override
    public DoubleValue getValue() {
        return DoubleValue.valueOf(isTextEmpty()?0:MathUtil.Multiply10000(getText()));
    }

    @Override
    public boolean validate() {
        if (getVisibility() != GONE && getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
            return false;
        }
        return true;
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KSetFocus,getClass()));
    }


    @Override
    public void handleResult(Object result) {

    }

}
