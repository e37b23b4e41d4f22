/*
 * Collects the inputs of the Shanghai property duty calculation. Every setter forwards its value
 * straight to the one ShanghaiHouseDutyInput made with this object, and no value is stored on the
 * Java side, so getNative() always reflects the last values set.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.ShanghaiHouseDutyInput;

/**
 * 上海房产税输入
 */
public class ShangHaiDutyInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private ShanghaiHouseDutyInput input = new ShanghaiHouseDutyInput();

    /**
     * Returns the wrapped native input object itself, not the resident flag that
     * setNative(boolean) sets.
     */
    public ShanghaiHouseDutyInput getNative() {
        return input;
    }

    /**
     * 是否为本市居民
     */
    public void setNative(boolean isNative) {
        input.setNative(isNative);
    }

    /**
     * 家庭已有住房面积
     */
    public void setHaveArea(double area) {
        input.setOwnedArea(area);
    }

    /**
     * The family's head count, passed to the native setNumPeople.
     */
    public void setFamilyMembers(int count) {
        input.setNumPeople(count);
    }

    /**
     * 新购住房总价
     */
    public void setHousePrice(double price) {
        input.setNewHousePrice(price);
    }

    /**
     * 新购住房面积
     */
    public void setHouseArea(double area) {
        input.setNewHouseArea(area);
    }

    public void setAveragePrice(double price) {
        input.setAveragePrice(price);
    }

    /**
     * 人均免税面积
     */
    public void setAverageFreeArea(double area) {
        input.setAverageFreeArea(area);
    }

    public void setBiggerTaxRate(double rate) {
        input.setBiggerTaxRate(rate);
    }

    public void setSmallerTaxRate(double rate) {
        input.setSmallerTaxRate(rate);
    }

    /**
     * 计税比例 (share of the price that is taxed)
     */
    public void setRealTotalTaxRate(double rate) {
        input.setRealTotalTaxRate(rate);
    }
}
