/*
 * Amount field whose text is typed in the unit from getUnit and passed through
 * MathUtil.Multiply10000 before it leaves as a DoubleValue. The constructor allows six decimal
 * places and sets a limit. validate alerts only when the module is visible and the converted value
 * is invalid, and clicks go to the KSetFocus handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.util.MathUtil;

public class FundLoanAmountModule extends BasePlainTextModule<DoubleValue>
{
    private final double KMaxValue = 100000;

    public FundLoanAmountModule(Context context, IModuleMgr parent)
    {
        super(context, parent);

        setDecimalCount(6);
        setMaxValue(KMaxValue);
    }

    @Override
    public DoubleValue getValue()
    {
        double value = 0;
        // Empty text skips the conversion and keeps value at 0, so an empty field is never handed
        // to MathUtil.
        if (!isTextEmpty())
        {
            value = MathUtil.Multiply10000(this.getText());
        }
        return DoubleValue.valueOf(value);
    }

    @Override
    public boolean validate()
    {
        // The check runs on the converted value, so invalid() sees the output of
        // MathUtil.Multiply10000, not the typed text.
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
    protected String getName()
    {
        return "公积金贷款金额";
    }

    @Override
    protected String getUnit()
    {
        return "万元";
    }
}
