/*
 * Two-option choice on BaseCheckLongModule whose left button is checked both in onCreate and in
 * reset. getValue reports true when the left option is selected, and validate always returns true.
 * setListener and handleResult do nothing here.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.BooleanValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.inputModules.base.BaseCheckLongModule;

public class HouseTypeModule extends BaseCheckLongModule
{
    public HouseTypeModule(Context context, IModuleMgr parent)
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
        // Left checked gives true and right checked gives false, so the two options map onto a
        // single BooleanValue.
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
    protected String getLeftName()
    {
        return "普通住宅";
    }

    @Override
    protected String getRightName()
    {
        return "非普通住宅";
    }


    @Override
    protected String getName()
    {
        return "房屋性质";
    }

    @Override
    public int getContentRightEdgeOffsetX()
    {
        return 0;
    }
}
