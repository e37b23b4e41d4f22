/*
 * Area text field. getValue parses the text into a DoubleValue and falls back to 0.0 when the text
 * is empty. validate alerts when a module that is not GONE holds an invalid value. The constructor
 * sets a limit but no decimal count, and clicks go to the KSetFocus handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

public class HaveAreaModule extends BasePlainTextModule<DoubleValue>
{
    private final double KMaxValue = 10000;


    public HaveAreaModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
        setMaxValue(KMaxValue);
    }

    @Override
    public DoubleValue getValue()
    {

        // TextUtils.isEmpty treats null and "" alike, so a null text also yields 0.0 and never
        // reaches the parse.
        if (TextUtils.isEmpty(getText()))
        {
            return DoubleValue.valueOf(0.0);
        }
        else
        {
            return DoubleValue.valueOf(getText());
        }
    }

    @Override
    public boolean validate()
    {
        // Compared with View.GONE only, so a module that is merely INVISIBLE is still validated.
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
        return "已有住房面积";
    }

    @Override
    protected String getUnit()
    {
        return "平米";
    }
}
