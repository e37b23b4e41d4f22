/*
 * Rate-change loan input held in one native DynamicRateInput. It carries the base loan (amount,
 * term, method, original rate and first pay month) plus three change slots, each a rate and a
 * time. All values are written straight through, and the converter passes getNative() to
 * DynamicRateCalculator.
 */
package com.ixtetix.calc.engine;

/**
 * 利率变动输入: up to three rate changes, each from its month on. A change with rate 0 is absent.
 */
public class DynamicRateInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private com.ixtetix.swig.DynamicRateInput input = new com.ixtetix.swig.DynamicRateInput();

    public com.ixtetix.swig.DynamicRateInput getNative() {
        return input;
    }

    /**
     * Each change slot is written by a rate setter and a date setter into separate native fields.
     */
    public void setFirstRate(double rate) {
        input.setFirstChangeRate(rate);
    }

    public void setFirstRateDate(int time) {
        input.setFirstChangeTime(time);
    }

    public void setSecondRate(double rate) {
        input.setSecondChangeRate(rate);
    }

    public void setSecondRateDate(int time) {
        input.setSecondChangeTime(time);
    }

    public void setThirdRate(double rate) {
        input.setThirdChangeRate(rate);
    }

    public void setThirdRateDate(int time) {
        input.setThirdChangeTime(time);
    }

    /**
     * 每期月数
     */
    public void setInstalmentMonth(int instalmentMonth) {
        input.setInstalmentMonth(instalmentMonth);
    }

    public void setLoanAmount(double loanAmount) {
        input.setLoanAmount(loanAmount);
    }

    public void setLoanMonths(int loanMonths) {
        input.setLoanMonths(loanMonths);
    }

    /**
     * 还款方式, true: 等额本金
     */
    public void setPayMethod(boolean method) {
        input.setMethod(method);
    }

    /**
     * 原年利率
     */
    public void setAnnualRate(double rate) {
        input.setOriginalRate(rate);
    }

    /**
     * 首次还款月份 yyyyMM (month from 0)
     */
    public void setFirstPayTime(int time) {
        // For example, March 2020 is 202002, because January is month 00.
        input.setOriginalTime(time);
    }
}
