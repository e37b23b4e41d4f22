/*
 * Builds and holds an IncomeBonusInput from six values: income, insure fund info, tax section
 * count, a list of insurance items, a start pay point and a bonus. Scalar values pass straight
 * through. The item list becomes a native set by calling YearEndBonusCalculator.gnrInput once per
 * item, with each call taking the handle returned by the previous one. The final handle becomes
 * the input's TaxSectionSet. The Java list is kept alongside only so that getItemList can return
 * it.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.IncomeBonusInput;
import com.ixtetix.swig.ItSet;
import com.ixtetix.swig.NativeHandleEight;
import com.ixtetix.swig.TaxSectionSet;
import com.ixtetix.swig.TaxSectionSetResult;
import com.ixtetix.swig.TaxSectionSetSource;
import com.ixtetix.swig.YearEndBonusCalculator;

import java.util.ArrayList;

public class TaxCalcParams extends BaseInput {
    private static final long serialVersionUID = -8053274882362886520L;
    /**
     * Every setter writes to this object, and getNativeObject and getNativeParams both return it.
     */
    private IncomeBonusInput nativeParams;
    /**
     * Kept only for getItemList. The six-argument constructor and setItemList set it alongside
     * the native list.
     */
    private ArrayList<InsuranceItem> items;
    @Override
    public Object getNativeObject() {
        return getNativeParams();
    }

    public IncomeBonusInput getNativeParams() {
        return nativeParams;
    }
    public TaxCalcParams()
    {
        nativeParams = new IncomeBonusInput();

    }
    /**
     * Takes the given input as is. items stays null, so getItemList returns null even if the input
     * already holds a set.
     */
    public TaxCalcParams(IncomeBonusInput nativeParams) {
        this.nativeParams = nativeParams;
    }
    public TaxCalcParams(double income, InsureFundInfo insure_fund_info,
            int tax_section_count, ArrayList<InsuranceItem> it_set,
            double start_pay_point, double bonus) {
        super();
        nativeParams = new IncomeBonusInput();
        nativeParams.setIncome(income);
        // Passes the info by its raw pointer, taken through InsureFundInfo.getCPtr, inside a
        // NativeHandleEight.
        nativeParams.setInfo(new NativeHandleEight(
                com.ixtetix.swig.InsureFundInfo
                    .getCPtr(insure_fund_info.getNativeInfo()), true));
        nativeParams.setTaxSectionCount(tax_section_count);

            // 逐项把保险项挂到原生链表上
            long ptr = 0;
            // Starts from handle 0. Each pass gives gnrInput the list size, the index, the
            // previous handle and item i, and keeps the handle it returns. With two items, pass 0
            // starts from 0 and returns h1, pass 1 starts from h1 and returns h2, and h2 becomes
            // the set. An empty list skips the loop and the set is built on handle 0. A null list
            // throws NullPointerException at size().
            for (int i = 0; i < it_set.size(); i++) {
                ptr = TaxSectionSetResult.getNativeHandle(
                        YearEndBonusCalculator.gnrInput(
                                it_set.size(), i,
                                new TaxSectionSetResult(ptr, true),
                                new TaxSectionSetSource(
                                        ItSet.getCPtr(it_set.get(i).getNativeItem()), true)));

            }
            
            nativeParams.setSet(new TaxSectionSet(ptr, true));
            // Stores the caller's list itself. Later changes to that list show in getItemList but
            // never reach the native set.
            this.items = it_set;

        nativeParams.setStartPayPoint(start_pay_point);
        nativeParams.setBonus(bonus);
    }

    public void setIncome(double value) {
        nativeParams.setIncome(value);
    }
    public double getIncome() {
        return nativeParams.getIncome();
    }
    
    /**
     * Returns a new non-owning wrapper over the stored info pointer on each call. It is not the
     * InsureFundInfo object that was passed in.
     */
    public com.ixtetix.swig.InsureFundInfo getInsureFundInfo() {
        return new com.ixtetix.swig.InsureFundInfo(
                NativeHandleEight.getCPtr(nativeParams.getInfo()), false);
    }
    public void setInsureFundInfo(InsureFundInfo value) {
        nativeParams.setInfo(new NativeHandleEight(
                com.ixtetix.swig.InsureFundInfo
                    .getCPtr(value.getNativeInfo()), true));
    }
    
    public void setTaxSectionCount(int value) {
        nativeParams.setTaxSectionCount(value);
    }
    public int getTaxSectionCount() {
        return nativeParams.getTaxSectionCount();
    }
    
    /**
     * Rebuilds the native set from scratch in the same way as the six-argument constructor,
     * replacing both the previous set and the previous list.
     */
    public void setItemList(ArrayList<InsuranceItem> value) {
        long ptr = 0;
        for (int i = 0; i < value.size(); i++) {
            ptr = TaxSectionSetResult.getNativeHandle(
                    YearEndBonusCalculator.gnrInput(
                            value.size(), i,
                            new TaxSectionSetResult(ptr, true),
                            new TaxSectionSetSource(
                                    ItSet.getCPtr(value.get(i).getNativeItem()), true)));

        }
        nativeParams.setSet(new TaxSectionSet(ptr, true));
        this.items = value;
    }
    public ArrayList<InsuranceItem> getItemList() {
        return items;
    }
    
    public void setStartPayPoint(double value) {
        nativeParams.setStartPayPoint(value);
    }
    public double getStartPayPoint() {
        return nativeParams.getStartPayPoint();
    }
    public void setBonus(double value) {
        nativeParams.setBonus(value);
    }
    public double getBonus() {
        return nativeParams.getBonus();
    }
    
    @Override
    public String toString() {
        // it_set prints as null when no item list has been given.
        return "==income==" + getIncome()
                + "==insure_fund_info==" + getInsureFundInfo()
                + "==tax_section_count==" + getTaxSectionCount()
                + "==it_set==" + getItemList()
                + "==start_pay_point==" + getStartPayPoint()
                + "==bonus==" + getBonus();
    }
  
}
