/*
 * Read-only view of a second-hand trade tax result. Each getter returns one tax or fee figure by
 * reading the wrapped SecondHandTradeTaxOutput on every call, and none of them caches a value.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.SecondHandTradeTaxOutput;

/**
 * 二手房交易税结果
 */
public class TradeTaxOutput extends CalcOutput {
    private static final long serialVersionUID = 1L;
    private SecondHandTradeTaxOutput data;

    /**
     * data must not be null, because every getter dereferences it.
     */
    public TradeTaxOutput(SecondHandTradeTaxOutput data) {
        this.data = data;
    }

    /**
     * 契税
     */
    public double getDeedTax() {
        return data.getDeedTax();
    }

    /**
     * 营业税
     */
    public double getBusinessTax() {
        return data.getBusinessTax();
    }

    /**
     * 城建税
     */
    public double getConstructionTax() {
        return data.getConstructionTax();
    }

    /**
     * 教育附加费
     */
    public double getEducationFee() {
        return data.getEducationFee();
    }

    /**
     * 个人所得税
     */
    public double getIncomeTax() {
        return data.getIncomeTax();
    }

    /**
     * 印花税
     */
    public double getStampTax() {
        return data.getStampTax();
    }
}
