/*
 * Java view of a native house-duty result. It holds a status code and two parallel sets of double
 * fields, one under Taxable names and one under Deduct names, each with an area, unit price, tax
 * rate and total. Each accessor forwards to ChongqingHouseDutyJNI with the stored pointer.
 * Ownership follows the owned/view rule, with a delete that frees only once.
 */
package com.ixtetix.swig;

import java.io.Serializable;

/**
 * <p>Title: ChongqingHouseDutyOutput.java</p> 
 */
public class ChongqingHouseDutyOutput implements Serializable {
    /**
     * Fixed stream version id for Java serialization.
     */
    private static final long serialVersionUID = 1301592454675981141L;
    protected boolean swigCMemOwn;
    private long swigCPtr;

    /**
     * With cMemoryOwn false the wrapper is a view, and delete leaves the memory alone.
     */
    protected ChongqingHouseDutyOutput(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * 用于获取对象的本地指针
     */
    protected static long getCPtr(ChongqingHouseDutyOutput obj) {
        // Null maps to 0 rather than throwing.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        // Fallback release when the object is collected without delete.
        delete();
    }

    @SuppressWarnings("all")
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                ChongqingHouseDutyJNI.delete_chongqing_house_duty_output(swigCPtr);
            }
            // Zeroed whether or not owned, so accessors afterwards pass 0.
            swigCPtr = 0;
        }
    }

    public ChongqingHouseDutyOutput() {
        // Allocates and owns a new struct.
        this(ChongqingHouseDutyJNI.new_chongqing_house_duty_output(), true);
    }

    public void setStatusCode(int value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_output_status_code_set(swigCPtr, this, value);
    }

    public int getStatusCode() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_status_code_get(swigCPtr, this);
    }

    public void setTaxableArea(double value) {
        // Java names differ from native ones: TaxableArea maps to taxable_area_nd, and the Deduct
        // group below maps to the fields ending in _deduct.
        ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_area_nd_set(swigCPtr, this, value);
    }

    public double getTaxableArea() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_area_nd_get(swigCPtr, this);
    }

    public void setTaxableUnitPrice(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_unit_price_nd_set(swigCPtr, this, value);
    }

    public double getTaxableUnitPrice() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_unit_price_nd_get(swigCPtr, this);
    }

    public void setTaxableTaxRate(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_tax_rate_nd_set(swigCPtr, this, value);
    }

    public double getTaxableTaxRate() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_tax_rate_nd_get(swigCPtr, this);
    }

    public void setTotalTaxes(double value) {
        // Totals are doubles, like every value in this class apart from the status code.
        ChongqingHouseDutyJNI.chongqing_house_duty_output_total_taxes_nd_set(swigCPtr, this, value);
    }

    public double getTotalTaxes() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_total_taxes_nd_get(swigCPtr, this);
    }

    public void setDeductTaxableArea(double value) {
        // DeductTaxableArea maps to native taxable_area_deduct; each Deduct getter and setter
        // pairs with one such field.
        ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_area_deduct_set(swigCPtr, this, value);
    }

    public double getDeductTaxableArea() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_area_deduct_get(swigCPtr, this);
    }

    public void setDeductUnitPrice(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_unit_price_deduct_set(swigCPtr, this, value);
    }

    public double getDeductUnitPrice() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_unit_price_deduct_get(swigCPtr, this);
    }

    public void setDeductTaxRate(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_tax_rate_deduct_set(swigCPtr, this, value);
    }

    public double getDeductTaxRate() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_taxable_tax_rate_deduct_get(swigCPtr, this);
    }

    public void setDeductTotalTaxes(double value) {
        ChongqingHouseDutyJNI.chongqing_house_duty_output_total_taxes_deduct_set(swigCPtr, this, value);
    }

    public double getDeductTotalTaxes() {
        return ChongqingHouseDutyJNI.chongqing_house_duty_output_total_taxes_deduct_get(swigCPtr, this);
    }

}
