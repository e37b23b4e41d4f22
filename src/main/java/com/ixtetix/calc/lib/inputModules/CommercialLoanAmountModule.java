/*
 * Text input for a commercial loan amount in units of ten thousand yuan, allowing six decimal
 * places and a maximum set from KMaxValue. getValue converts the text with MathUtil.Multiply10000,
 * or gives 0 for empty text. Clicks route to the calculator's KSetFocus handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.util.MathUtil;

public class CommercialLoanAmountModule extends BasePlainTextModule<DoubleValue> {

    private final double KMaxValue = 100000;

    @Override
    protected String getName() {
        return "商业贷款金额";
    }

    @Override
    protected String getUnit() {
        return "万元";
    }

    public CommercialLoanAmountModule(Context context, IModuleMgr moduleMgr) {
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
        // Unlike CarPriceModule, this check ignores visibility, so the amount must be valid even
        // while the module is hidden.
        if (getValue().invalid()) {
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
