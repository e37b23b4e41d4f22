package com.ixtetix.calc.engine;

import com.ixtetix.swig.IncomeTaxInput;
import com.ixtetix.swig.ItSet;
import com.ixtetix.swig.NativeHandleEight;
import com.ixtetix.swig.TaxSectionSet;
import com.ixtetix.swig.TaxSectionSetResult;
import com.ixtetix.swig.TaxSectionSetSource;
import com.ixtetix.swig.YearEndBonusCalculator;

import java.util.ArrayList;

/**
 * 月薪个税输入: the salary, the insurance parameters and the tax brackets. The month-salary twin of
 * TaxCalcParams.
 */
public class CompositeHouseInput extends BaseInput {
    private static final long serialVersionUID = 1L;
    private IncomeTaxInput nativeParams = new IncomeTaxInput();
    private ArrayList<InsuranceItem> items;

    public IncomeTaxInput getNativeParams() {
        return nativeParams;
    }

    /**
     * 工资: before tax, or after tax when the calculate method is 反推税前
     */
    public void setIncome(double value) {
        nativeParams.setIncome(value);
    }

    public double getIncome() {
        return nativeParams.getIncome();
    }

    /**
     * 起征点
     */
    public void setStartPayPoint(double value) {
        nativeParams.setStartPayPoint(value);
    }

    public void setTaxSectionCount(int value) {
        nativeParams.setTaxSectionCount(value);
    }

    /**
     * false: 计算税后, true: 反推税前
     */
    public void setCalculateMethod(boolean reverse) {
        nativeParams.setReverse(reverse);
    }

    /**
     * Whether the computed salary is the one before tax (反推税前).
     */
    public boolean isIncludeTax() {
        return nativeParams.getReverse();
    }

    /**
     * Builds the native bracket list item by item, as TaxCalcParams does.
     */
    public void setItemList(ArrayList<InsuranceItem> value) {
        long ptr = 0;
        for (int i = 0; i < value.size(); i++) {
            ptr = TaxSectionSetResult.getNativeHandle(
                    YearEndBonusCalculator.gnrInput(
                            value.size(), i,
                            new TaxSectionSetResult(ptr, true),
                            new TaxSectionSetSource(
                                    ItSet.getCPtr(value.get(i).getNativeItem()), false)));
        }
        nativeParams.setSet(new TaxSectionSet(ptr, true));
        this.items = value;
    }

    public void setInsureFundInfo(InsureFundInfo value) {
        nativeParams.setInfo(new NativeHandleEight(
                com.ixtetix.swig.InsureFundInfo.getCPtr(value.getNativeInfo()), true));
    }

    /**
     * A new wrapper over the info this input points at.
     */
    public com.ixtetix.swig.InsureFundInfo getInsureFundInfo() {
        return new com.ixtetix.swig.InsureFundInfo(
                NativeHandleEight.getCPtr(nativeParams.getInfo()), false);
    }

    @Override
    public String toString() {
        return "==income==" + getIncome()
                + "==reverse==" + isIncludeTax()
                + "==start_pay_point==" + nativeParams.getStartPayPoint()
                + "==it_set==" + items;
    }
}
