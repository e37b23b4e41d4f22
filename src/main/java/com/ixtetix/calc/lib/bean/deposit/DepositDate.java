/*
 * Keeps one process-wide cursor over a fixed year range, holding a current year, a current month
 * and the number of days in that month. setCurrYear and setCurrMonth each recompute the day count
 * from both stored values, so calling them in either order leaves mDays consistent.
 * resetDepositDate returns the cursor to January of the first year. getInstance uses
 * double-checked locking on a volatile field.
 */
package com.ixtetix.calc.lib.bean.deposit;

import java.io.Serializable;

public class DepositDate implements Serializable{
    private static final long serialVersionUID = 3319834592367922222L;

    private static volatile DepositDate sDepositDate;

    public static DepositDate getInstance(){
        if(sDepositDate == null){
            synchronized (DepositDate.class) {
                if(sDepositDate == null){
                    sDepositDate = new DepositDate();
                }
            }
        }
        return sDepositDate;
    }

    /**
     * Report current days
     */
    public int getCurrDays(){
        return mDays;
    }

    public void setCurrYear(int year){
        mYearCurr = year;
        mDays = getDaysInMonth(mYearCurr, mMonthCurr);
    }

    public void setCurrMonth(TMonth month){
        mMonthCurr = month;
        mDays = getDaysInMonth(mYearCurr, mMonthCurr);
    }

    /**
     * Maps an ordinal to a TMonth. None sits at 0 and Jan at 1, so calendar month numbers pass
     * straight through; ordinals outside 0 to 12 return None.
     */
    public static TMonth getTMonthType(int ordinal){
        TMonth tMonth = TMonth.None;
        for (TMonth tMonth2 : TMonth.values()) {
            if(tMonth2.ordinal() == ordinal){
                tMonth = tMonth2;
                break;
            }
        }
        return tMonth;
    }

    public enum TMonth{
        None, Jan,Feb,Mar,Apr,May,June,July,Aug,Sept,Oct,Nov,Dec
    }

    private int mYearFrom;
    private int mYearTo;
    private int mYearCurr;
    private TMonth mMonthCurr;
    private int mDays;

    public int getYearFrom(){
        return mYearFrom;
    }

    public int getYearTo(){
        return mYearTo;
    }

    private DepositDate(){
        initDepositDate();
    }

    public void resetDepositDate(){
        initDepositDate();
    }

    /**
     * Sets the year bounds and puts the cursor on January of mYearFrom, so mDays starts at 31.
     * resetDepositDate reuses this to undo earlier set calls.
     */
    private void initDepositDate(){
        mYearFrom = 1990;
        mYearTo = 2051;

        // move to the 1st day of mYearFrom
        mYearCurr = mYearFrom;
        mMonthCurr = TMonth.Jan;
        mDays = getDaysInMonth(mYearCurr, mMonthCurr);
    }

    private int getDaysInMonth(int currYear, TMonth currMonth){
        int i;
        switch (currMonth) {
        case Jan:
        case Mar:
        case May:
        case July:
        case Aug:
        case Oct:
        case Dec:
            i = 31;
            break;
        case Apr:
        case June:
        case Sept:
        case Nov:
            i = 30;
            break;
        case Feb:
            // Because && binds tighter than ||, this reads as (divisible by 4 and not by 100) or
            // divisible by 400; 2000 gives 29 and 1900 gives 28.
            if((currYear % 4 == 0) && (currYear % 100 != 0) || (currYear % 400 == 0)){
                i = 29;
            } else{
                i = 28;
            }
            break;
        // Only TMonth.None lands here, so setCurrMonth(None) makes getCurrDays return -1.
        default:
            i = -1;
            break;
        }

        return i;
    }
}
