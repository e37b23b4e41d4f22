/*
 * Read-only view of ResidualCalculator's result for the check month: the paid and remaining
 * amounts, split into principal and interest, plus the instalment. Each getter reads the native
 * struct on every call.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.ResidualLoanOutput;

/**
 * 剩余还款结果
 */
public class ResidualOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    private ResidualLoanOutput data;

    public ResidualOutput(ResidualLoanOutput data) {
        this.data = data;
    }

    /**
     * The left and paid values come straight from native fields; none are summed here.
     */
    public double getPaymentLeft() {
        return data.getPaymentLeft();
    }

    public double getPaidAmount() {
        return data.getPaidAmount();
    }

    public double getPaidPrincipal() {
        return data.getPaidPrincipal();
    }

    /**
     * 月还款额
     */
    public double getInstalmentPay() {
        return data.getInstalmentPay();
    }

    public double getPaidInterest() {
        return data.getPaidInterest();
    }

    public double getInterestLeft() {
        return data.getInterestLeft();
    }

    public double getPrincipalLeft() {
        return data.getPrincipalLeft();
    }
}
