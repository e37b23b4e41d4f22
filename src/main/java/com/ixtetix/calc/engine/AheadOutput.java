/*
 * Read-only view of a prepayment result. InsureFundResultConverter runs a TaxParams input through
 * AheadCalculator and wraps the native result here. Each getter reads one field of that result on
 * every call.
 */
package com.ixtetix.calc.engine;

/**
 * 提前还款结果. Times are yyyyMM with the month from 0.
 */
public class AheadOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    /**
     * Named in full because the native type has the same simple name as this class.
     */
    private com.ixtetix.swig.AheadOutput data;

    public AheadOutput(com.ixtetix.swig.AheadOutput data) {
        this.data = data;
    }

    /**
     * 已还款总额
     */
    public double getPaidAmount() {
        return data.getPaidAmount();
    }

    /**
     * 已还利息
     */
    public double getPaidInterest() {
        return data.getPaidInterest();
    }

    /**
     * 原最后还款期
     */
    public int getOriginalLastTime() {
        return data.getOriginalLastTime();
    }

    /**
     * 原月还款额
     */
    public double getOriginalMonthPay() {
        return data.getOriginalMonthPay();
    }

    /**
     * 新的最后还款期
     */
    public int getNewLastTime() {
        return data.getNewLastTime();
    }

    /**
     * 下月起月还款额
     */
    public double getNextMonthAmount() {
        return data.getNextMonthAmount();
    }

    /**
     * 当月一次还款额
     */
    public double getPayOnceAmount() {
        return data.getPayOnceAmount();
    }

    /**
     * 节省利息
     */
    public double getSaveInterest() {
        return data.getSaveInterest();
    }
}
