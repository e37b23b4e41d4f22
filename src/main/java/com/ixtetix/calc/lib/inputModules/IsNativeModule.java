/*
 * Yes/no choice whose left button starts checked in onCreate, and getValue is true when that left
 * button is checked. Each radio button gets its own calculator check listener, KIsNative on the
 * left and KIsNotNative on the right. Validation always passes.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnCheckLsn;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckShortModule;

public class IsNativeModule extends BaseCheckShortModule
{
    public IsNativeModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
    }

    /**
     * Empty, unlike the other check modules, so a reset leaves whichever button was last checked.
     */
    @Override
    public void reset()
    {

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
        getRbLeft().
                setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(
                        OnCheckLsn.TMethodId.KIsNative, getClass())
                );

        getRbRight().
                setOnCheckedChangeListener(getCalc().getOnCheckListenerInstance(
                        OnCheckLsn.TMethodId.KIsNotNative, getClass())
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

    @Override
    public int getContentRightEdgeOffsetX()
    {
        return 0;
    }

    @Override
    protected String getName()
    {
        return "是否为本市居民";
    }
}
