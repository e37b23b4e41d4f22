package com.ixtetix.calc.engine;

import com.ixtetix.swig.ItSet;
import com.ixtetix.swig.TaxSectionSet;
import com.ixtetix.swig.TaxSectionSetResult;
import com.ixtetix.swig.TaxSectionSetSource;
import com.ixtetix.swig.YearEndBonusCalculator;
import com.ixtetix.swig.YearEndBonusInput;

import java.util.ArrayList;

/**
 * Wraps a native YearEndBonusInput. Every setter and getter goes straight to that object; only the
 * item list is also kept on the Java side.
 */
public class InsuranceCalc extends BaseInput {
    /**
     * Fixed serial id. Changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -1029791162023238648L;
    private YearEndBonusInput calc;
    private ArrayList<InsuranceItem> items;

    public InsuranceCalc() {
        calc = new YearEndBonusInput();
    }

    public InsuranceCalc(int calcType, ArrayList<InsuranceItem> items, double baseAmount, double rate, double floor) {
        calc = new YearEndBonusInput();
        calc.setTaxSectionCount(calcType);
        int size = items.size();
        long srcId = 0;
        // 逐项写入原生分段集合
        for (int i = 0; i < size; i++) {
            // Each call gets the handle returned by the previous one, starting from a zero
            // pointer, so items are placed in list order. With an empty list srcId stays 0 and the
            // set wraps a zero pointer.
            long dstId = TaxSectionSetResult.getNativeHandle(YearEndBonusCalculator.gnrInput(calcType, i, new TaxSectionSetResult(srcId, true), new TaxSectionSetSource(ItSet.getCPtr(items.get(i).getNative()), true)));
            srcId = dstId;
        }
        calc.setSet(new TaxSectionSet(srcId, true));
        calc.setStartPayPoint(baseAmount);
        calc.setBonus(rate);
        calc.setIncome(floor);
        // Kept by reference. Later edits to this list are not written to the native set until
        // setItems is called again.
        this.items = items;
    }

    public void setCalcType(int calcType) {
        calc.setTaxSectionCount(calcType);
    }

    public int getCalcType() {
        return calc.getTaxSectionCount();
    }

    public void setItems(ArrayList<InsuranceItem> items) {
        int size = items.size();
        long srcId = 0;
        // 逐项写入原生分段集合
        for (int i = 0; i < size; i++) {
            // Rebuilds the native set from the full list, with the list size as the first
            // argument. The section count set by setCalcType is left unchanged.
            long dstId = TaxSectionSetResult.getNativeHandle(YearEndBonusCalculator.gnrInput(size, i, new TaxSectionSetResult(srcId, true), new TaxSectionSetSource(ItSet.getCPtr(items.get(i).getNative()), true)));
            srcId = dstId;
        }
        calc.setSet(new TaxSectionSet(srcId, true));
        this.items = items;
    }

    public ArrayList<InsuranceItem> getItems() {
        return items;
    }

    public void setBaseAmount(double baseAmount) {
        calc.setStartPayPoint(baseAmount);
    }

    public void reset() {
        // 只读取起征点，返回值未使用
        calc.getStartPayPoint();
    }

    public void setRate(double rate) {
        calc.setBonus(rate);
    }

    public double getPremium() {
        return calc.getBonus();
    }

    public void setFloor(double floor) {
        calc.setIncome(floor);
    }

    public double getTotalPremium() {
        return calc.getIncome();
    }

    /**
     * Returns the live native input, not a copy.
     */
    @Override
    public Object getResult() {
        return getCalc();
    }

    public YearEndBonusInput getCalc() {
        return calc;
    }
}
