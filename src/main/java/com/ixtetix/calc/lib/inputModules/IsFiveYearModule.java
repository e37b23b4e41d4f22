/*
 * Yes/no choice on BaseCheckShortModule whose left button is checked both in onCreate and in
 * reset. getValue is true exactly when the left button is checked, and validate always returns
 * true. setListener and handleResult do nothing here.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckShortModule;

public class IsFiveYearModule extends BaseCheckShortModule
{
    public IsFiveYearModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
    }

    @Override
    public void reset()
    {
        getRbLeft().setChecked(true);
    }

    @Override
    public BooleanValue getValue()
    {
        // With the right button checked, the left is not, and the result is false.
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
    protected String getName()
    {
        return "房产证是否满5年";
    }

    @Override
    public int getContentRightEdgeOffsetX()
    {
        return 0;
    }
}
