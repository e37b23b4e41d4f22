/*
 * Two-option choice whose left button is checked in onCreate and in reset. getValue is true when
 * the left button is checked, and validate always passes. Each button carries its own calculator
 * check listener, KShowCommercialRate on the left and KShowFundRate on the right, so a switch of
 * type reaches the calculator under a distinct method id.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnCheckLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

public class LoanTypeModule extends BaseCheckLongModule
{
    public LoanTypeModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
    }

    @Override
    public void reset()
    {
        // Checking the left button here fires that button's check listener when its state actually
        // changes.
        getRbLeft().setChecked(true);
    }

    @Override
    protected String getName()
    {
        return "贷款类型";
    }

    @Override
    protected String getLeftName()
    {
        return "商业贷款";
    }

    @Override
    protected String getRightName()
    {
        return "公积金贷款";
    }

    @Override
    public int getContentRightEdgeOffsetX()
    {
        return 0;
    }

    @Override
    public BooleanValue getValue()
    {
        return BooleanValue.valueOf(getRbLeft().isChecked());
    }

    @Override
    public boolean validate()
    {
        return true;
    }

    @Override
    public void setListener()
    {
        // Each button has its own listener, and each listener fires for its own button's check
        // changes, so both the newly checked and the newly unchecked button report to the
        // calculator.
        getRbLeft().
                setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(
                        OnCheckLsn.TMethodId.KShowCommercialRate, getClass())
                );

        getRbRight().
                setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(
                        OnCheckLsn.TMethodId.KShowFundRate, getClass())
                );
    }

    @Override
    public void handleResult(Object obj)
    {

    }

    @Override
    public void onCreate()
    {
        getRbLeft().setChecked(true);
    }
}
