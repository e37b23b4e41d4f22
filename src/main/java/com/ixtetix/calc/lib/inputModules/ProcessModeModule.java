/*
 * Selection row for how a partial repayment is handled. A click installs the manager's KGetMode
 * listener, and the chosen mode string comes back through handleResult. The full string is kept in
 * mMode while only its first part is displayed. getValue maps the two known strings to true and
 * false and anything else to null, and validate reports null as an alert.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseSelectShowTextModule;

public class ProcessModeModule extends BaseSelectShowTextModule<BooleanValue> {

    public ProcessModeModule(Context context, IModuleMgr calc) {
        super(context, calc);
    }

    @Override
    protected String getName() {
        return "处理方式";
    }

    @Override
    public BooleanValue getValue() {
        // A gone row reports true without reading mMode. After reset mMode is empty, so a visible
        // row yields null until a mode is chosen.
        return isGone() ? BooleanValue.valueOf(true) :
                mMode.equals("减少月还款额，还款期不变") ? BooleanValue.valueOf(true) :
                mMode.equals("缩短还款年限，月还款额基本不变") ? BooleanValue.valueOf(false): null;
    }

    @Override
    public boolean validate() {
        if (getValue() == null) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请选择处理方式");
            return false;
        }
        return true;
    }

    @Override
    public void setListener() {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                OnModuleClickLsn.TMethodId.KGetMode, getClass()));
    }

    private void setModeText(String mode) {
        mMode = mode;
        // This splits on the full-width comma, so 减少月还款额，还款期不变 displays 减少月还款额. mMode keeps the
        // whole string because getValue needs an exact match.
        String text[] = mode.split("，");
        setLastText(text[0]);
    }

    @Override
    public void handleResult(Object value) {
        // The result must be a String; any other type throws ClassCastException here.
        String mode = (String) value;
        setModeText(mode);
        showTip(false);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void reset() {
        super.reset();
        // Clearing mMode makes getValue return null for a visible row, so the user must choose
        // again.
        mMode = "";
    }

    private String mMode = "";
}
