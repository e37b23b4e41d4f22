/*
 * Input row for a partial repayment amount in 万元, with six decimals and capped at 100000. getValue
 * passes the text straight to MathUtil.Multiply10000. validate alerts through the manager's
 * validation holder only for a VISIBLE row with an invalid value. This row installs no click
 * listener.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.util.MathUtil;

/**
 * 部分还款金额
 */
public class PartPayAmountModule extends BasePlainTextModule<DoubleValue> {

    public PartPayAmountModule(Context context, IModuleMgr calc) {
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
        return "部分还款金额";
    }

    @Override
    public DoubleValue getValue() {
        // Unlike the price row, the text is not checked for emptiness before this call.
        return DoubleValue.valueOf(MathUtil.Multiply10000(getText()));
    }

    @Override
    public boolean validate() {
        // Only VISIBLE rows are checked, so both INVISIBLE and GONE rows pass.
        if (getVisibility() == View.VISIBLE && getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
            return false;
        }
        return true;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleResult(Object result) {

    }

    private final double KMaxValue = 100000;
}
