/*
 * Unit-price text field. getValue parses the text straight into a DoubleValue and returns 0.0 when
 * the text is empty. The constructor sets a limit but no decimal count. validate alerts only when
 * the module is visible and the value is invalid, and clicks go to the KSetFocus handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

public class HouseUnitPriceModule extends BasePlainTextModule<DoubleValue>
{

    private final double KMaxValue = 200000;

    public HouseUnitPriceModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
        setMaxValue(KMaxValue);
    }

    @Override
    public DoubleValue getValue()
    {
        // Unlike the price and amount modules, no MathUtil conversion applies; the figure is used
        // exactly as typed in the unit from getUnit.
        return !isTextEmpty() ?
                DoubleValue.valueOf(getText()) : DoubleValue.valueOf(0.0);
    }

    @Override
    public boolean validate()
    {
        if (!isGone() && getValue().invalid())
        {
            this.getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入单价金额！");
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
        return "平米单价";
    }

    @Override
    protected String getUnit()
    {
        return "元/平米";
    }
}
