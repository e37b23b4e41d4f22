/*
 * Wraps an IncomeBonusOutput and exposes its parts through other wrapper classes. Each part getter
 * builds new wrappers around a raw pointer taken from nativeResult, rather than copying the values
 * out. toString calls these getters, so it builds the wrappers again on each call.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.IncomeBonusOutput;
import com.ixtetix.swig.IncomeTaxOutput;
import com.ixtetix.swig.NativeHandleSeven;
import com.ixtetix.swig.YearEndBonusOutput;
import com.ixtetix.swig.YebOutput;

public class IncomeTaxResult extends CalcOutput {
    private static final long serialVersionUID = 2995187703665675766L;
    /**
     * Either created empty by the no-argument constructor or taken from the caller as is.
     */
    private IncomeBonusOutput nativeResult;
    /**
     * 构造函数
     */
    public IncomeTaxResult()
    {
        nativeResult = new IncomeBonusOutput();
    }
    /**
     * 构造函数(native)
     * 
     * @param nativeResult native对象
     */
    public IncomeTaxResult(IncomeBonusOutput nativeResult)
    {
        this.nativeResult = nativeResult;
    }
    
    public MonthSalaryResult2 getIncomeTaxOutput() {
        // Takes the raw pointer of the income tax part through NativeHandleSeven.getCPtr and wraps
        // it with the flag false. In the SWIG-style constructor, false means the new object does
        // not own that memory.
        return new MonthSalaryResult2(
                new IncomeTaxOutput(
                        NativeHandleSeven.getCPtr(nativeResult.getItOutput()), 
                        false));
    }
    
    public TaxResult getYearEndBonusOutput() {
        // Same pattern for the year-end bonus part, using YebOutput.getCPtr.
        return new TaxResult(
                new YearEndBonusOutput( 
                        YebOutput.getCPtr(nativeResult.getYebOutput()), false));
    }
    
    public double getTotalIncome()
    {
        return nativeResult.getTotalIncome();
    }
    @Override
    public String toString() {
        return "==income_tax_output==" + getIncomeTaxOutput()
                + "==year_end_bonus_output==" + getYearEndBonusOutput() 
                + "==total_income==" + getTotalIncome();
    }
}
