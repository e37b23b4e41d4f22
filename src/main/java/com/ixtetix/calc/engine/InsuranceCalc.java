/*
 * Builds the native input for a year-end bonus tax calculation, stored in a YearEndBonusInput.
 * That input holds a section count, a chained set of tax sections built from InsuranceItem values,
 * a start pay point, the bonus and the income. The section set is assembled natively one item at a
 * time: each step takes the handle returned by the step before it, and the final handle becomes
 * the set on the input. The Java list is also kept so that getItems can return it.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.ItSet;
import com.ixtetix.swig.TaxSectionSet;
import com.ixtetix.swig.TaxSectionSetResult;
import com.ixtetix.swig.TaxSectionSetSource;
import com.ixtetix.swig.YearEndBonusCalculator;
import com.ixtetix.swig.YearEndBonusInput;

import java.util.ArrayList;

public class InsuranceCalc extends BaseInput {
    private static final long serialVersionUID = -1029791162023238648L;
    private YearEndBonusInput calc;
    /**
     * The list last given to the constructor or to setItems, stored as the same reference rather
     * than a copy. It is null after the no-argument constructor until setItems runs.
     */
    private ArrayList<InsuranceItem> items;

    public InsuranceCalc() {
        calc = new YearEndBonusInput();
    }

    public InsuranceCalc(int taxSectionCount, ArrayList<InsuranceItem> items, double startPayPoint, double bonus, double income) {
        calc = new YearEndBonusInput();
        calc.setTaxSectionCount(taxSectionCount);
        // A null list throws here, before any section is built.
        int size = items.size();
        // Handle of the set built so far; it starts at 0 and, for an empty list, is still 0 when
        // it is wrapped as the set.
        long srcId = 0;
        // 逐项写入原生分段集合
        for (int i = 0; i < size; i++) {
            // Each step passes the section count, the item index, the previous result handle and
            // item i's native pointer, and gets back the handle of the extended set. For example,
            // three items make three native calls, and the third handle becomes the set.
            long dstId = TaxSectionSetResult.getNativeHandle(YearEndBonusCalculator.gnrInput(taxSectionCount, i, new TaxSectionSetResult(srcId, true), new TaxSectionSetSource(ItSet.getCPtr(items.get(i).getNative()), true)));
            srcId = dstId;
        }
        calc.setSet(new TaxSectionSet(srcId, true));
        calc.setStartPayPoint(startPayPoint);
        calc.setBonus(bonus);
        calc.setIncome(income);
        this.items = items;
    }

    /**
     * Changes only the stored count; the native section set that was built earlier is not rebuilt.
     */
    public void setTaxSectionCount(int taxSectionCount) {
        calc.setTaxSectionCount(taxSectionCount);
    }

    public int getTaxSectionCount() {
        return calc.getTaxSectionCount();
    }

    /**
     * Uses the same chaining as the constructor, and replaces the native set and the kept list
     * together.
     */
    public void setItems(ArrayList<InsuranceItem> items) {
        int size = items.size();
        long srcId = 0;
        // 逐项写入原生分段集合
        for (int i = 0; i < size; i++) {
            // Rebuilds the native set from the full list, with the list size as the first
            // argument. The section count set by setTaxSectionCount is left unchanged.
            long dstId = TaxSectionSetResult.getNativeHandle(YearEndBonusCalculator.gnrInput(size, i, new TaxSectionSetResult(srcId, true), new TaxSectionSetSource(ItSet.getCPtr(items.get(i).getNative()), true)));
            srcId = dstId;
        }
        calc.setSet(new TaxSectionSet(srcId, true));
        this.items = items;
    }

    public ArrayList<InsuranceItem> getItems() {
        return items;
    }

    public void setStartPayPoint(double startPayPoint) {
        calc.setStartPayPoint(startPayPoint);
    }

    public void reset() {
        // 只读取起征点，返回值未使用
        calc.getStartPayPoint();
    }

    public void setBonus(double bonus) {
        calc.setBonus(bonus);
    }

    public double getBonus() {
        return calc.getBonus();
    }

    public void setIncome(double income) {
        calc.setIncome(income);
    }

    public double getIncome() {
        return calc.getIncome();
    }

    /**
     * Returns the native YearEndBonusInput, the same object that getCalc returns.
     */
    @Override
    public Object getResult() {
        return getCalc();
    }

    public YearEndBonusInput getCalc() {
        return calc;
    }
}
