/*
 * Input for the state of an equal-instalment loan at a check month, held in one native
 * ResidualLoanInput that the converter passes to ResidualCalculator. All setters write straight
 * through and none read back.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.ResidualLoanInput;

/**
 * 剩余还款输入: an equal-instalment loan checked at a given month.
 */
public class ResidualInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private ResidualLoanInput input = new ResidualLoanInput();

    public ResidualLoanInput getNative() {
        return input;
    }

    /**
     * 年利率
     */
    public void setInterestRate(double annualRate) {
        input.setAnnualRate(annualRate);
    }

    /**
     * 查询月份 yyyyMM (month from 0)
     */
    public void setCheckPayTime(int time) {
        // Both months use the same encoding, e.g. a first pay of 202000 (January 2020) and a check
        // of 202011 (December 2020).
        input.setCheckPayTime(time);
    }

    /**
     * 首次还款月份 yyyyMM (month from 0)
     */
    public void setFirstPayTime(int time) {
        input.setFirstPayTime(time);
    }

    /**
     * 每期月数
     */
    public void setInstalmentMonth(int instalmentMonth) {
        input.setInstalmentMonth(instalmentMonth);
    }

    /**
     * 贷款金额
     */
    public void setPrincipal(double loanAmount) {
        input.setLoanAmount(loanAmount);
    }

    /**
     * 贷款期数(月)
     */
    public void setTerm(int loanMonths) {
        input.setLoanMonths(loanMonths);
    }
}
