/*
 * Provides an editable money input row for a year-end bonus, capped at 100,000,000 and shown in
 * yuan. Its value parses the typed text as a double, and validate shows an alert through the
 * calculator's validation holder and returns false when that value reports itself invalid.
 */
package com.ixtetix.calc.lib.inputModules.tax;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

public class AnnualBonusModule extends BasePlainTextModule<DoubleValue> {

    /**
     * 收入输入框最大值
     */
    private final double KMaxValue = 100000000;

    public AnnualBonusModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
        setContentEditable(true);
        setRightArrowVisibility(View.INVISIBLE);
        setMaxValue(KMaxValue);
    }

    @Override
    protected String getUnit() {
        return "元";
    }

    @Override
    protected String getName() {
        return "年终奖金";
    }

    @Override
    public boolean validate() {
        boolean result = true;
        if (getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
            result = false;
        }
        return result;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleResult(Object data) {
    }

    @Override
    public DoubleValue getValue() {
        // Empty text yields 0.0 without parsing; any other text goes to Double.parseDouble, which
        // throws on non-numeric input.
        double money = isTextEmpty() ? 0.0 : Double.parseDouble(getText());
        return DoubleValue.valueOf(money);
    }
}
