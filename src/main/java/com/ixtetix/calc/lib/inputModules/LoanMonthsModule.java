/*
 * Loan-term field that is read-only with a visible arrow. Its click handler is chosen by mMode,
 * and handleResult writes the returned string into the field in the value colour. getValue
 * converts the term from years to months, onCreate attaches a text watcher for term changes, and
 * reset sets the grey text colour again.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.IntegerValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.ModuleTextWatcher;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;

public class LoanMonthsModule extends BasePlainTextModule<IntegerValue>
{
    /**
     * Modes for setMode: KCarMode selects KGetCarLoanMonth and KNormalMode selects KGetLoanMonth
     * in setListener.
     */
    public static final int KCarMode = 1;
    public static final int KNormalMode = 2;
    private int mMode;

    public LoanMonthsModule(Context context, IModuleMgr parent)
    {
        super(context, parent);
        setContentEditable(false);
        setRightArrowVisibility(View.VISIBLE);
        mMode = KNormalMode;
    }

    @Override
    protected String getName()
    {
        return "贷款期限";
    }

    @Override
    protected String getUnit()
    {
        return "年";
    }

    /**
     * mMode is read only in setListener, so a new mode counts only if setListener runs afterwards;
     * a value other than the two constants sets no listener.
     */
    public void setMode(int mode)
    {
        mMode = mode;
    }

    @Override
    public IntegerValue getValue()
    {
        // Years times 12, then truncated: "20" gives 240, "1.5" gives 18, and "0.1" gives 1.2,
        // which the int cast cuts to 1.
        return IntegerValue.valueOf((int) (Double.valueOf(getText()) * 12));
    }

    @Override
    public void setListener()
    {
        switch (mMode)
        {
            case KCarMode:
                setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                                OnModuleClickLsn.TMethodId.KGetCarLoanMonth, getClass())
                );
                break;

            case KNormalMode:
                setOnClickListener(getCalc().getOnModuleClickLsnInstance(
                                OnModuleClickLsn.TMethodId.KGetLoanMonth, getClass())
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void handleResult(Object obj)
    {
        // The result is cast to String, so the handler must deliver the term as text.
        setText((String) obj);
        setTextColor(R.color.calc_text_color_value);
    }

    @Override
    public void reset()
    {
        super.reset();
        setTextColor(R.color.text_ccc);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        setTextChangeWatcher(getCalc().getModuleTextWatcherInstance(
                        ModuleTextWatcher.TMethodId.KLoanMonthChangeAnnualRate, getClass())
        );
    }

    @Override
    public boolean validate()
    {
        if (getValue().invalid())
        {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请选择期限！");
            return false;
        }
        else return true;
    }
}
