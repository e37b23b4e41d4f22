/*
 * Provides an editable pre-tax wage row, capped at 100,000,000 yuan, whose value is built from the
 * raw text through DoubleValue.valueOf. Tapping the row installs the calculator's focus-setting
 * click listener, and validate shows an alert and returns false when that value is invalid. Unlike
 * the salary module, edits here are not copied into the shared LocalInsureFundInfo.
 */
package com.ixtetix.calc.lib.inputModules.tax;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

public class PreTaxIncomeModule extends BasePlainTextModule<DoubleValue> {

    /**
     * 收入输入框最大值
     */
    private final double KMaxValue = 100000000;

    public PreTaxIncomeModule(Context context, IModuleMgr moduleMgr) {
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
        return "税前工资";
    }

    @Override
    public boolean validate() {
        boolean result = true;
        // getValue re-reads the current text, so validation reflects what is typed at this moment.
        if (getValue().invalid()) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
            result = false;
        }
        return result;
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                OnModuleClickLsn.TMethodId.KSetFocus, getClass()));
    }

    @Override
    public void handleResult(Object data) {
    }

    @Override
    public DoubleValue getValue() {
        return DoubleValue.valueOf(getText());
    }
}
