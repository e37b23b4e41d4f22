/*
 * Read-only view of ShanghaiHouseDutyCalculator's result, which the converter builds for a
 * ShangHaiDutyInput. Each getter reads the native struct on every call.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.ShanghaiHouseDutyOutput;

/**
 * 上海房产税结果
 */
public class HouseDutyOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    private ShanghaiHouseDutyOutput data;

    public HouseDutyOutput(ShanghaiHouseDutyOutput data) {
        this.data = data;
    }

    public double getTotalTaxes() {
        return data.getTotalTaxes();
    }

    public double getTaxableArea() {
        return data.getTaxableArea();
    }

    public double getTaxableUnitPrice() {
        return data.getTaxableUnitPrice();
    }

    /**
     * Reads the native taxableTaxRate field.
     */
    public double getTaxRate() {
        return data.getTaxableTaxRate();
    }
}
