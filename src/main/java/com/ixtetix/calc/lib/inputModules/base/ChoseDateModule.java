/*
 * Month-picker row that stores the picked date as an int, year times 100 plus a zero-based month,
 * and shows it in the last text. handleResult takes an Integer result, saves it, writes it out as
 * text and hides the tip; reset shows the tip, restores the texts and sets the date back to 0.
 */
package com.ixtetix.calc.lib.inputModules.base;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.IntegerValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;

public abstract class ChoseDateModule extends BaseSelectShowTextModule<IntegerValue> {

    public ChoseDateModule(Context context, IModuleMgr calc) {
        super(context, calc);
        setDate(0);
    }

    protected void setDateText(String text) {
        setLastText(text);
    }

    protected void setDateText(int date) {
        setLastText((date / 100) + "年" + ((date % 100) + 1) + "月");
    }

    protected int getDate() {
        return mDate;
    }

    protected void setDate(int date) {
        this.mDate = date;
    }

    @Override
    public IntegerValue getValue() {
        return IntegerValue.valueOf(getDate());
    }

    @Override
    public void reset() {
        super.reset();
        mDate = 0;
    }

    @Override
    public void handleResult(Object pResult) {
        setDate((Integer) pResult);
        setDateText((Integer) pResult);
        showTip(false);
    }

    private int mDate = 0;
}
