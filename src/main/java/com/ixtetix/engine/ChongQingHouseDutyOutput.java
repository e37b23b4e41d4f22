/*
 * Wraps a ChongqingHouseDutyOutput and exposes two sets of four figures: total tax, taxable area,
 * unit price and rate. The Deduct getters read the native deduct fields and the Nd getters read
 * the plain ones. The Java names differ from the native ones; for example, getTaxRateNd reads
 * getTaxableTaxRate.
 */
package com.ixtetix.engine;

import com.ixtetix.calc.engine.CalcOutput;
import com.ixtetix.swig.ChongqingHouseDutyOutput;

/**
 * 重庆房产税结果: each figure with (Deduct) and without (Nd) the tax-free area deducted.
 */
public class ChongQingHouseDutyOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    private ChongqingHouseDutyOutput data;

    public ChongQingHouseDutyOutput(ChongqingHouseDutyOutput data) {
        this.data = data;
    }

    /**
     * Every getter reads the wrapped object on each call, and none of them caches a value.
     */
    public double getTotalTaxesDeduct() {
        return data.getDeductTotalTaxes();
    }

    public double getTaxableAreaDeduct() {
        return data.getDeductTaxableArea();
    }

    public double getTaxableUnitPriceDeduct() {
        return data.getDeductUnitPrice();
    }

    public double getTaxRateDeduct() {
        return data.getDeductTaxRate();
    }

    public double getTotalTaxesNd() {
        return data.getTotalTaxes();
    }

    public double getTaxableAreaNd() {
        return data.getTaxableArea();
    }

    public double getTaxableUnitPriceNd() {
        return data.getTaxableUnitPrice();
    }

    public double getTaxRateNd() {
        return data.getTaxableTaxRate();
    }
}
