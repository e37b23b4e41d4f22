/*
 * Holds the inputs for a balloon loan calculation in a native BalloonInput, and every getter and
 * setter reads or writes that object directly, so the wrapper keeps no values of its own. Both
 * constructors create the native object. The seven-argument one fills loan amount, loan months,
 * instalment months, method, annual rate, rate change and calculation months in one step.
 * getNative and getResult hand out that same instance, so setter calls made after it is handed
 * over change the object the caller holds.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.BalloonInput;

/**
 * 商业贷款本息计算输入
 */
public class BusinessLoanInput extends BaseInput {
    /**
     * Native input created by each constructor and never reassigned; every accessor goes through
     * it.
     */
    private BalloonInput input;

    public BusinessLoanInput() {
        input = new BalloonInput();
    }

    /**
     * Positional constructor: the seven values go to the native setters in the listed order with
     * no range checks. The boxed method flag is passed on exactly as given.
     */
    public BusinessLoanInput(double loanAmount,
         int loanMonths,
         int instalmentMonth,
         Boolean method,
         double annualRate,
         double rateChange,
         int calcMonths
         ) {
        input = new BalloonInput();
        input.setLoanAmount(loanAmount);
        input.setLoanMonths(loanMonths);
        input.setInstalmentMonth(instalmentMonth);
        input.setMethod(method);
        input.setAnnualRate(annualRate);
        input.setRateChange(rateChange);
        input.setCalcMonths(calcMonths);
    }

    /**
     * 贷款金额
     *
     * @return
     */
    public double getLoanAmount() {
        return input.getLoanAmount();
    }

    /**
     * 贷款金额
     *
     * @param loanAmount
     */
    public void setLoanAmount(double loanAmount) {
        input.setLoanAmount(loanAmount);
    }

    /**
     * 贷款月数
     *
     * @return
     */
    public int getLoanMonths() {
        return input.getLoanMonths();
    }

    /**
     * 贷款月数
     *
     * @param loanMonths
     */
    public void setLoanMonths(int loanMonths) {
        input.setLoanMonths(loanMonths);
    }

    /**
     * 每期月数
     *
     * @return
     */
    public int getInstalmentMonth() {
        return input.getInstalmentMonth();
    }

    /**
     * 每期月数
     *
     * @param instalmentMonth
     */
    public void setInstalmentMonth(int instalmentMonth) {
        // Writes the native instalmentMonth field, which getInstalmentMonth reads back.
        input.setInstalmentMonth(instalmentMonth);
    }

    /**
     * 还款方式(正常还款期:true=April方法,false=ACAP法)
     *
     * @return
     */
    public Boolean getPayMethod() {
        return input.getMethod();
    }

    /**
     * 还款方式(正常还款期:true=April方法,false=ACAP法)
     *
     * @param method
     */
    public void setPayMethod(Boolean method) {
        // Writes the native method flag, which getPayMethod reads back.
        input.setMethod(method);
    }

    /**
     * 年利率（%）
     *
     * @return
     */
    public double getRate() {
        // The wrapper calls this value rate, but the getter and setter read and write the native
        // annualRate field.
        return input.getAnnualRate();
    }

    /**
     * 年利率（%）
     *
     * @param annualRate
     */
    public void setRate(double annualRate) {
        input.setAnnualRate(annualRate);
    }


    /**
     * 年利率浮动（%）
     *
     * @return
     */
    public double getRateChange() {
        return input.getRateChange();
    }

    /**
     * 年利率浮动（%）
     *
     * @param rateChange
     */
    public void setRateChange(double rateChange) {
        input.setRateChange(rateChange);
    }

    /**
     * 计算期数=还款总期数+保证金期数
     *
     * @return
     */
    public double getCalcMonths() {
        // The native calculation months value comes back as a double, while setCalcMonths takes an
        // int.
        return input.getCalcMonths();
    }

    /**
     * 计算期数=还款总期数+保证金期数
     *
     * @param calcMonths
     */
    public void setCalcMonths(int calcMonths) {
        input.setCalcMonths(calcMonths);
    }


    public BalloonInput getNative() {
        return input;
    }

    /**
     * Returns the same native object as getNative, typed as Object for callers that handle inputs
     * generically.
     */
    @Override
    public Object getResult() {
        return getNative();
    }
}
