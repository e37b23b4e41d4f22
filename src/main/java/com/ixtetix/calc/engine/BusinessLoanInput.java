package com.ixtetix.calc.engine;

import com.ixtetix.swig.BalloonInput;

/**
 * 商业贷款本息计算输入
 */
public class BusinessLoanInput extends BaseInput {
    /**
     * Wraps a native BalloonInput, and accessors write through to it directly.
     */
    private BalloonInput input;

    public BusinessLoanInput() {
        input = new BalloonInput();
    }

    /**
     * Positional: the seven values go to loan amount, loan months, instalment month, method,
     * annual rate, rate change and calc months, in that order.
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
     * 宽限期
     *
     * @return
     */
    public int getLoanTerm() {
        return input.getLoanMonths();
    }

    /**
     * 宽限期
     *
     * @param loanMonths
     */
    public void setGracePeriod(int loanMonths) {
        // Writes the native loanMonths field.
        input.setLoanMonths(loanMonths);
    }

    /**
     * 还款总期数=宽限期+正常还款期（月）
     *
     * @return
     */
    public int getRepaymentMonths() {
        return input.getInstalmentMonth();
    }

    /**
     * 还款总期数=宽限期+正常还款期（月）
     *
     * @param instalmentMonth
     */
    public void setLoanTerm(int instalmentMonth) {
        // Writes the native instalmentMonth field, which getRepaymentMonths reads back.
        input.setInstalmentMonth(instalmentMonth);
    }

    /**
     * 还款方式(正常还款期:true=April方法,false=ACAP法)
     *
     * @return
     */
    public Boolean getFirstHouse() {
        return input.getMethod();
    }

    /**
     * 还款方式(正常还款期:true=April方法,false=ACAP法)
     *
     * @param method
     */
    public void setFirstHouse(Boolean method) {
        // Writes the native method flag, which getFirstHouse reads back.
        input.setMethod(method);
    }

    /**
     * 年利率（%）
     *
     * @return
     */
    public double getRate() {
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
    public double getFee() {
        return input.getRateChange();
    }

    /**
     * 年利率浮动（%）
     *
     * @param rateChange
     */
    public void setFee(double rateChange) {
        input.setRateChange(rateChange);
    }

    /**
     * 计算期数=还款总期数+保证金期数
     *
     * @return
     */
    public double getDeposit() {
        // Returns the native calc-months value as a double.
        return input.getCalcMonths();
    }

    /**
     * 计算期数=还款总期数+保证金期数
     *
     * @param calcMonths
     */
    public void setRepaymentMonths(int calcMonths) {
        input.setCalcMonths(calcMonths);
    }


    /**
     * Returns the live native object. getResult returns the same instance.
     */
    public BalloonInput getNative() {
        return input;
    }

    @Override
    public Object getResult() {
        return getNative();
    }
}
