/*
 * Two-choice row for what the tax applies to, with 新购房 on the left button and 已购独栋住宅 on the right.
 * onCreate and reset both select the left button, so 新购房 is the default. validate always passes.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

/**
 * 征税对象
 */
public class TaxTargetModule extends BaseCheckLongModule {

    public TaxTargetModule(Context context, IModuleMgr calc) {
        super(context, calc);
    }

    @Override
    protected String getName() {
        return "征税对象";
    }

    @Override
    protected String getLeftName() {
        return "新购房";
    }

    @Override
    protected String getRightName() {
        return "已购独栋住宅";
    }

    @Override
    public void reset() {
        getRbLeft().setChecked(true);
    }

    @Override
    public BooleanValue getValue() {
        // Here true means the left button is checked, the opposite sense of the repayment-method
        // row.
        return BooleanValue.valueOf(getRbLeft().isChecked());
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
    public int getContentRightEdgeOffsetX() {
        return 0;
    }


}
