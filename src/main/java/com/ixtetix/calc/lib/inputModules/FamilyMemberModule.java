/*
 * Integer text field for a head count. The constructor switches the field to integer entry and
 * hands it a limit, and getValue reads the text as an IntegerValue. validate shows an alert
 * through the calculator's validation holder when a visible field holds an invalid value. Clicks
 * go to the calculator's KSetFocus handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.IntegerValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

public class FamilyMemberModule extends BasePlainTextModule<IntegerValue>
{
    /**
     * Handed to setMaxValue in the constructor as this field's limit.
     */
    private final double KMaxValue = 100;

    public FamilyMemberModule(Context context, IModuleMgr parent)
    {
        super(context, parent);

        setEtInteger();
        setMaxValue(KMaxValue);
    }

    @Override
    protected String getName()
    {
        return "家庭总人口数";
    }

    @Override
    protected String getUnit()
    {
        return "人";
    }

    @Override
    public IntegerValue getValue()
    {
        // Empty text yields 0 without parsing, so validate relies on invalid() to judge an empty
        // field.
        if (isTextEmpty())
        {
            return IntegerValue.valueOf(0);
        }
        else
        {
            return IntegerValue.valueOf(getText());
        }
    }

    @Override
    public boolean validate()
    {
        // A module that isGone() passes without being checked, so only visible fields can block
        // the calculation.
        if (!isGone() && getValue().invalid())
        {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入人数！");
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
}
