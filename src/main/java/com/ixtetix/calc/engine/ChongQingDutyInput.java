/*
 * Chongqing property-tax input held in one native ChongqingHouseDutyInput. It is write-only, and
 * InsureFundResultConverter passes getNative() to ChongqingHouseDutyCalculator.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.ChongqingHouseDutyInput;

/**
 * 重庆房产税输入
 */
public class ChongQingDutyInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private ChongqingHouseDutyInput input = new ChongqingHouseDutyInput();

    public ChongqingHouseDutyInput getNative() {
        return input;
    }

    /**
     * 房屋总价
     */
    public void setHousePrice(double price) {
        input.setHousePrice(price);
    }

    public void setHouseArea(double area) {
        input.setHouseArea(area);
    }

    /**
     * 征税对象, true: 新购房, false: 已购独栋住宅
     */
    public void setTaxTarget(boolean houseNew) {
        // Stored as the native houseNew flag, so false selects the already-bought detached house
        // case.
        input.setHouseNew(houseNew);
    }

    /**
     * 上年新建商品住房成交均价
     */
    public void setAveragePrice(double price) {
        input.setAveragePrice(price);
    }

    /**
     * The four rates and two free areas are stored as given. Which case each applies to is decided
     * in ChongqingHouseDutyCalculator, not here.
     */
    public void setLess2Rate(double rate) {
        input.setLess2Rate(rate);
    }

    public void setLess3Rate(double rate) {
        input.setLess3Rate(rate);
    }

    public void setLess4Rate(double rate) {
        input.setLess4Rate(rate);
    }

    public void setMore4Rate(double rate) {
        input.setMore4Rate(rate);
    }

    public void setApartmentFreeArea(double area) {
        input.setApartmentFreeArea(area);
    }

    public void setHouseFreeArea(double area) {
        input.setHouseFreeArea(area);
    }
}
