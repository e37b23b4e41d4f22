/*
 * Area text field. The constructor sets a limit, and getValue turns the text into a DoubleValue,
 * using 0.0 when the text is empty. validate alerts when the module is not GONE and the value is
 * invalid. Clicks go to the calculator's KSetFocus handler, and handleResult does nothing with
 * results.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

public class HouseAreaModule extends BasePlainTextModule<DoubleValue>
{
    private final double KMaxValue = 10000;

    public HouseAreaModule(Context context, IModuleMgr parent)
    {
        super(context, parent);

        setMaxValue(KMaxValue);
    }

    @Override
    public DoubleValue getValue()
    {

        // Only the exact empty string takes the 0.0 branch; any other text, whitespace included,
        // goes to DoubleValue.valueOf.
        if (getText().equals(""))
        {
            return DoubleValue.valueOf(0.0);
        }
        else
        {
            return DoubleValue.valueOf(this.getText());
        }
    }

    @Override
    public boolean validate()
    {
        // A module that is only INVISIBLE, not GONE, is still checked and can still raise the
        // alert.
        if (getVisibility() != View.GONE && getValue().invalid())
        {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入房屋面积！");
            return false;
        }
        else return true;
    }

    @Override
    public void setListener()
    {
        setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                        OnModuleClickLsn.TMethodId.KSetFocus, getClass())
        );
    }

    @Override
    public void handleResult(Object obj)
    {

    }

    @Override
    protected String getName()
    {
        return "房屋面积";
    }

    @Override
    protected String getUnit()
    {
        return "平米";
    }
}
