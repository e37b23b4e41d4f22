/*
 * Provides an editable pre-tax average monthly income row, capped at 1,000,000 yuan, that also
 * pushes each parsable edit into the shared LocalInsureFundInfo instance. A text watcher runs
 * after every change. When the text parses as a float, it partly resets the shared info and then
 * stores the new salary, so anything reading that singleton sees the current income. Tapping the
 * row installs the calculator's focus-setting click listener, and validate raises an alert when
 * the value read from the text is invalid.
 */
package com.ixtetix.calc.lib.inputModules.tax;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

/**
 * 平均月收入(税前)
 */
public class AverageMonthIncomeModule extends BasePlainTextModule<DoubleValue> {

    /**
     * 收入输入框最大值
     */
    private final double KMaxValue = 1000000;

    public AverageMonthIncomeModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
        setContentEditable(true);
        setRightArrowVisibility(View.INVISIBLE);
        setMaxValue(KMaxValue);

        setEditTextChangeWather(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String salary = s.toString();
                if (isFloat(salary)) {
                    // resetPart runs before setSalary, so anything it clears is cleared before the
                    // new salary is stored rather than after it.
                    LocalInsureFundInfo.resetPart();
                    LocalInsureFundInfo.getInstance().setSalary(Float.parseFloat(salary));
                }
            }
        });
    }

    /**
     * Reports whether Float.parseFloat accepts the text; any exception, including one for null,
     * yields false. For example "12.5" gives true while "" or "abc" gives false, so emptying the
     * field leaves the shared salary as it was.
     */
    final boolean isFloat(String value) {
        boolean result;
        try {
            Float.parseFloat(value);
            result = true;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    @Override
    protected String getUnit() {
        return "元";
    }

    @Override
    protected String getName() {
        return "月收入(税前)";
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
