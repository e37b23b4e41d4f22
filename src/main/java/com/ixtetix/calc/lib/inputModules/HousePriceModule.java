/*
 * Price field typed in the unit from getUnit. getValue sends non-empty text through
 * MathUtil.Multiply10000 and wraps the result, giving 0 for empty text. The constructor allows six
 * decimals and sets a limit, and onCreate starts the field at "0". validate alerts only when the
 * module is visible and the converted value is invalid.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.util.MathUtil;

public class HousePriceModule extends BasePlainTextModule<DoubleValue>
{
    private final double KMaxValue = 100000;

    public HousePriceModule(Context context, IModuleMgr parent)
    {
        super(context, parent);

        setDecimalCount(6);
        setMaxValue(KMaxValue);
    }

    @Override
    public DoubleValue getValue()
    {
        double value = 0;
        if (!isTextEmpty())
        {
            value = MathUtil.Multiply10000(this.getText());
        }
        return DoubleValue.valueOf(value);
    }

    @Override
    protected String getName()
    {
        return "房屋价值";
    }

    @Override
    protected String getUnit()
    {
        return "万元";
    }

    @Override
    public boolean validate()
    {
        if (!isGone() && getValue().invalid())
        {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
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
    public void onCreate()
    {
        // Seeds the text with "0", so from the start getValue takes the conversion branch rather
        // than the empty-text default.
        setText("0");
    }
}
