/*
 * Two-choice row for the repayment method, with 等额本息 on the left button and 等额本金 on the right.
 * onCreate and reset both check the left button, so 等额本息 is the default. validate always passes.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

public class PayMethodModule extends BaseCheckLongModule {

    public PayMethodModule(Context context, IModuleMgr calc) {
        super(context, calc);
    }

    @Override
    protected String getName() {
        return "还款方式";
    }

    @Override
    protected String getLeftName() {
        return "等额本息";
    }

    @Override
    protected String getRightName() {
        return "等额本金";
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        return 0;
    }

    @Override
    public BooleanValue getValue() {
        // The value is true whenever the left button is not checked, which is the 等额本金 side, and
        // false for 等额本息.
        return BooleanValue.valueOf(!getRbLeft().isChecked());
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void handleResult(Object result) {

    }

    @Override
    public void onCreate() {
        getRbLeft().setChecked(true);
    }

    @Override
    public void reset() {
        getRbLeft().setChecked(true);
    }
}
