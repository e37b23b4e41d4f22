/*
 * Editable amount field. The constructor makes the content editable, hides the right arrow, allows
 * six decimals and sets a limit. getValue passes non-empty text through MathUtil.Multiply10000 and
 * returns 0 when the text is empty. validate keeps its outcome in one flag and alerts only when
 * the module is visible and the converted value is invalid. Clicks go to the KSetFocus handler.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.util.MathUtil;

public class LoanAmoutModule extends BasePlainTextModule<DoubleValue>
{
    private final double KMaxValue = 100000;

    public LoanAmoutModule(Context context, IModuleMgr parent)
    {
        super(context, parent);

        // Set editable with the arrow hidden, the reverse of LoanMonthsModule, which is read-only
        // with a visible arrow.
        setContentEditable(true);
        setRightArrowVisibility(View.INVISIBLE);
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
        return "贷款金额";
    }

    @Override
    protected String getUnit()
    {
        return "万元";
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
    public boolean validate()
    {
        // Starts as valid; only the visible-and-invalid case sets it to false.
        boolean result = true;
        if (!isGone() && getValue().invalid())
        {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请输入金额！");
            result = false;
        }
        return result;
    }
}
