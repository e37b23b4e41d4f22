/*
 * Checks a module's value against the loan term and the first payment date, and shows a shared
 * AlertPopupWin anchored to the offending module when a check fails. Dates are handled as integers
 * split with /100 and %100, with the upper part carrying years and the lower part months. The end
 * date is derived from the first payment date plus the loan months. Each check method returns true
 * when the value passes and false after showing an alert.
 */
package com.ixtetix.calc.lib.calculator.methodHolder;

import android.util.Log;

import com.ixtetix.calc.lib.calculator.interfaces.IOpeningFunction;
import com.ixtetix.calc.lib.inputModules.FirstPayTimeModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.base.Module;
import com.ixtetix.calc.lib.views.AlertPopupWin;

import lib.self.view.layout.ScaleUtils;

public class ValidationMethodHolder {

    /**
     * Fixed vertical offset in dp for the default alert position. It is converted to pixels with
     * each module's context.
     */
    private final int KAlertViewMarginTopDp = -11;

    private IOpeningFunction mCalc;
    private AlertPopupWin mPopupWin;

    public ValidationMethodHolder(IOpeningFunction calc, AlertPopupWin popupWin ){
        mCalc = calc;
        mPopupWin = popupWin;
    }

    /**
     * Returns true only when the module's value is greater than the loan months. Example: with 240
     * loan months, a value of 120 shows the alert and returns false, and a value of 300 returns
     * true.
     */
    public boolean showAlertWindowForSetMonth(Module< ? > module,String alert){
        LoanMonthsModule month_m = (LoanMonthsModule) mCalc.getModule(LoanMonthsModule.class);

        int legalMonth = month_m.getValue().getInteger();
        int exception_month = module.getValue().getInteger();
        boolean ret = legalMonth >= exception_month;
        if( ret ){
            showAlertWindow(module, alert);
        }
        return !ret;
    }

    /**
     * Passes only when firstDate < value <= end date. A value equal to the first date counts as
     * too early.
     */
    public boolean showAlertWindowForSetAheadTime(Module< ? > module,String err_early,String err_more ){
        FirstPayTimeModule first = (FirstPayTimeModule)mCalc.getModule(FirstPayTimeModule.class);
        LoanMonthsModule month = (LoanMonthsModule) mCalc.getModule( LoanMonthsModule.class );

        int firstDate = first.getValue().getInteger();
        int lastMonth = month.getValue().getInteger();
        int exceptionDate = module.getValue().getInteger();
        int lastDate = getEndDate(firstDate,lastMonth);

        boolean ret = true;
        if( exceptionDate <= firstDate ){
            showAlertWindow(module, err_early);
        ret = false;
        }else if( exceptionDate > lastDate ){
            showAlertWindow(module, err_more );
            ret = false;
        }
        return ret;
    }

    /**
     * Adds lastMonth months to a year*100+month value, carrying the overflow into the year.
     * Example: startTime 201511 and lastMonth 3 give (3+11-1)/12 = 1, year 2015+1 = 2016, month
     * (11+3-1)%12 = 1, result 201601.
     */
    private int getEndDate(int startTime,int lastMonth){
        Log.i("aaa",startTime+"--"+lastMonth+"---"+(((lastMonth+startTime%100)-1)/12+startTime/100)*100+(startTime % 100+lastMonth)%12);
        return (((lastMonth+startTime%100)-1)/12+startTime/100)*100+(startTime % 100+lastMonth-1)%12;
    }


    /**
     * The lower bound is exceptionFirstDate, or the first payment date when exceptionFirstDate is
     * 0. The alert is placed with the caller's padding and margin instead of the default offsets.
     */
    public boolean showAlertWindowForThreeDate(Module< ? > module,String err_early,String err_more,
                                               int exceptionFirstDate,int exceptionDate, int paddingTop, int pointMargin){
        FirstPayTimeModule first = (FirstPayTimeModule)mCalc.getModule(FirstPayTimeModule.class);
        LoanMonthsModule month = (LoanMonthsModule) mCalc.getModule( LoanMonthsModule.class );

        int firstDate = first.getValue().getInteger();
        int startDate = firstDate;
        if (exceptionFirstDate!=0){
            startDate = exceptionFirstDate;
        }
        int lastMonth = month.getValue().getInteger();
        // the end date is always counted from the first payment date
        int lastDate = getEndDate(firstDate,lastMonth);

        boolean ret = true;
        if( exceptionDate <= startDate ){
            showAlertWindow(module, err_early, paddingTop, pointMargin);
            ret = false;
        }else if( exceptionDate > lastDate ){
            showAlertWindow(module, err_more, paddingTop, pointMargin);
            ret = false;
        }
        return ret;

    }

    /**
     * Default placement: horizontally at the module's content right edge, vertically at the dp
     * margin converted to pixels.
     */
    public void showAlertWindow(Module< ? > module, String msg){
        showAlertWindow(module, msg, module.getContentRightEdgeOffsetX(), ScaleUtils.scaleToPx(KAlertViewMarginTopDp, module.getContext()));
    }

    /**
     * The popup is reconfigured for every alert and then shown, so only one alert is visible at a
     * time.
     */
    public void showAlertWindow(Module< ? > module, String msg, int moduleOffsetX, int moduleOffsetY ){
        mPopupWin.set(module, msg, moduleOffsetX, moduleOffsetY);
        mPopupWin.show();
    }

    public boolean isAlertWindowShow(){
        return mPopupWin.isShowing();
    }

    public void dismissAlertWindow(){
        mPopupWin.dismiss();
    }
}
