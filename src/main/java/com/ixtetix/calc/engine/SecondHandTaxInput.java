/*
 * Second-hand trade tax input held in one native SecondHandTradeTaxInput. The caller sets the
 * house facts and every tax rate, and none are defaulted or read back here. The converter passes
 * getNative() to SecondHandTradeTaxCalculator.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.SecondHandTradeTaxInput;

/**
 * 二手房交易税输入
 */
public class SecondHandTaxInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private SecondHandTradeTaxInput input = new SecondHandTradeTaxInput();

    public SecondHandTradeTaxInput getNative() {
        return input;
    }

    public void setHouseArea(double area) {
        input.setHouseArea(area);
    }

    public void setHousePrice(double price) {
        input.setHousePrice(price);
    }

    /**
     * 房产证是否满5年
     */
    public void setFiveYear(boolean fiveYear) {
        input.setFiveYear(fiveYear);
    }

    /**
     * 房屋性质, true: 普通住宅
     */
    public void setHouseType(boolean normal) {
        // Stored as the native normal flag, so false means not an ordinary residence.
        input.setNormal(normal);
    }

    /**
     * The area bound and the under, above and special rates are separate native fields. How they
     * combine is decided in SecondHandTradeTaxCalculator.
     */
    public void setDeedTaxAreaBound(double area) {
        input.setDeedTaxAreaBound(area);
    }

    public void setUnderRate(double rate) {
        input.setUnderRate(rate);
    }

    public void setAboveRate(double rate) {
        input.setAboveRate(rate);
    }

    public void setSpecialRate(double rate) {
        input.setSpecialRate(rate);
    }

    public void setBusinessTaxRate(double rate) {
        input.setBusinessTaxRate(rate);
    }

    public void setConstructionTaxRate(double rate) {
        input.setConstructionTaxRate(rate);
    }

    public void setEducationFeeRate(double rate) {
        input.setEducationFeeRate(rate);
    }

    public void setIncomeTaxRate(double rate) {
        input.setIncomeTaxRate(rate);
    }
}
