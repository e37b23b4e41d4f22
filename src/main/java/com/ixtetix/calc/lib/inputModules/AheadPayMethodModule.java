/*
 * Two-option radio input for the early-repayment method, built on BaseCheckLongModule. onCreate
 * checks the left option, and getValue reports true while the left option is checked. setListener
 * attaches the calculator's KShowPartPay check listener to the left button only, so a change of
 * selection reaches that shared handler. validate always passes, and reset does nothing, so it
 * does not restore the default choice.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnCheckLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

public class AheadPayMethodModule extends BaseCheckLongModule {

    public AheadPayMethodModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    protected String getName() {
        return "提前还款方式";
    }

    @Override
    protected String getLeftName() {
        return "一次性还清";
    }

    @Override
    protected String getRightName() {
        return "部分还清";
    }

    @Override
    public void reset() {

    }
    @Override
    public BooleanValue getValue() {
        return BooleanValue.valueOf(getRbLeft().isChecked());
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {
        getRbLeft().setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(OnCheckLsn.TMethodId.KShowPartPay, getClass()));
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
