/*
 * Date-picker module on ChoseDateModule. Clicks go to the calculator's KGetFirstDate handler, and
 * onCreate adds no setup of its own. validate shows an alert and returns false when the chosen
 * date value is invalid.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.ChoseDateModule;

public class FirstPayTimeModule extends ChoseDateModule
{

    public FirstPayTimeModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
    }

    @Override
    public boolean validate()
    {
        // No visibility test comes first here, so the date is checked even when the module is
        // hidden.
        if (getValue().invalid())
        {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请选择时间");
            return false;
        }
        else return true;
    }

    @Override
    public void setListener()
    {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                        OnModuleClickLsn.TMethodId.KGetFirstDate, getClass())
        );
    }

    @Override
    public void onCreate()
    {

    }

    @Override
    protected String getName()
    {
        return "首次还款时间";
    }
}
