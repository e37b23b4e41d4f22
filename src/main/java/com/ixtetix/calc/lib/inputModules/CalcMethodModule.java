/*
 * Two-option radio input choosing whether the loan is computed from a loan amount (left) or from
 * floor area (right), built on BaseCheckLongModule. Each button gets its own calculator check
 * listener, KShowUseMoneyMethodView for the left and KShowUseHouseMethodView for the right.
 * onCreate selects the left option, validate always passes and reset does nothing.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnCheckLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

public class CalcMethodModule extends BaseCheckLongModule {

    public CalcMethodModule(Context context, IModuleMgr moduleMgr) {
        super(context, moduleMgr);
    }

    @Override
    protected String getName() {
        return "计算方式";
    }

    @Override
    protected String getLeftName() {
        return "按贷款额度算";
    }

    @Override
    protected String getRightName() {
        return "按面积算";
    }

    @Override
    public void reset() {

    }

    @Override
    public BooleanValue getValue() {
        // Inverted compared with the sibling check modules: true means the right option is
        // checked, so the default left selection set in onCreate yields false.
        return BooleanValue.valueOf(!getRbLeft().isChecked());
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void setListener() {
        getRbLeft().setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(OnCheckLsn.TMethodId.KShowUseMoneyMethodView,getClass()));
        getRbRight().setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(OnCheckLsn.TMethodId.KShowUseHouseMethodView,getClass()));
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
