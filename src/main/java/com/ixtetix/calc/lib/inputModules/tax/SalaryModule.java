/*
 * Provides an editable pre-tax wage row, capped at 2,000,000 yuan, that mirrors each parsable edit
 * into the shared LocalInsureFundInfo instance. After every text change the watcher checks the
 * text with isFloat. On success it partly resets the shared info and then stores the salary as a
 * float, so anything reading that singleton sees the typed wage. Tapping the row installs the
 * calculator's focus-setting listener, and validate alerts and returns false when the value built
 * from the text is invalid.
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

public class SalaryModule extends BasePlainTextModule<DoubleValue> {

    /**
     * 收入输入框最大值
     */
    private final double KMaxValue = 2000000;

    public SalaryModule(Context context, IModuleMgr moduleMgr) {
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
                    // resetPart runs before setSalary, so whatever it clears is cleared before the
                    // new salary is stored, not after.
                    LocalInsureFundInfo.resetPart();
                    LocalInsureFundInfo.getInstance().setSalary(Float.parseFloat(salary));
                }
            }
        });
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

    /**
     * Any exception from Float.parseFloat, including one for null, means false. For example "8000"
     * passes while "" or "8k" fails, so clearing the field leaves the last stored salary in place.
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
}
