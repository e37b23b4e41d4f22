/*
 * One tax bracket held in a native ItSet. CompositeHouseInput.setItemList passes getNativeItem()
 * of each bracket, in list order, to build the native bracket list.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.ItSet;

import java.io.Serializable;

/**
 * 个税税率表的一档: up to tax_amount_payable of taxable income, at tax_rate less the quick
 * deduction.
 */
public class InsuranceItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private ItSet item = new ItSet();

    public void setTaxAmountPayable(double value) {
        item.setTaxAmountPayable(value);
    }

    public void setTaxRate(double value) {
        item.setTaxRate(value);
    }

    public void setQuickCalcDeduction(double value) {
        item.setQuickCalcDeduction(value);
    }

    public void setAfterTax(double value) {
        item.setAfterTax(value);
    }

    public ItSet getNativeItem() {
        return item;
    }

    /**
     * Returns the same ItSet as getNativeItem.
     */
    public ItSet getNative() {
        return item;
    }

    @Override
    public String toString() {
        return item.getTaxAmountPayable() + "@" + item.getTaxRate() + "-" + item.getQuickCalcDeduction();
    }
}
