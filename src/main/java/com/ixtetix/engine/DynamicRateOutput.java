/*
 * Read-only view of a rate change repayment result: the totals, the monthly pay before any change,
 * and the pay after each of three changes. Every getter reads the wrapped native output on each
 * call.
 */
package com.ixtetix.engine;

import com.ixtetix.calc.engine.CalcOutput;

/**
 * 利率变动结果. A change month pay of 0 stands for a change that was not entered.
 */
public class DynamicRateOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    private com.ixtetix.swig.DynamicRateOutput data;

    /**
     * data must not be null, because every getter dereferences it.
     */
    public DynamicRateOutput(com.ixtetix.swig.DynamicRateOutput data) {
        this.data = data;
    }

    public double getTotalPayment() {
        return data.getTotalPayment();
    }

    public double getTotalInterest() {
        return data.getTotalInterest();
    }

    public double getOriginalMonthPay() {
        return data.getOriginalMonthPay();
    }

    public double getFirstChangeMonthPay() {
        return data.getFirstChangeMonthPay();
    }

    public double getSecondChangeMonthPay() {
        return data.getSecondChangeMonthPay();
    }

    public double getThirdChangeMonthPay() {
        return data.getThirdChangeMonthPay();
    }
}
