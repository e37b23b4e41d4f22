/*
 * Presents the year-end bonus tax result held in a native YearEndBonusOutput: status code, tax,
 * and net amount. All accessors pass through to the native object.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.YearEndBonusOutput;

public class TaxResult extends CalcOutput {
    private static final long serialVersionUID = 9095733666907714419L;
    /**
     * Native output; the one-argument constructor wraps the given object without copying it.
     */
    private YearEndBonusOutput data;

    public TaxResult() {
        data = new YearEndBonusOutput();
    }

    public TaxResult(YearEndBonusOutput data) {
        this.data = data;
    }

    public TaxResult(int statusCode, double tax, double netAmount) {
        data = new YearEndBonusOutput();
        data.setStatusCode(statusCode);
        data.setTax(tax);
        // The net amount is stored in the native getValue field, which getNetAmount reads back.
        data.setGetValue(netAmount);
    }

    public int getStatusCode() {
        return data.getStatusCode();
    }

    public void setStatusCode(int statusCode) {
        data.setStatusCode(statusCode);
    }

    public double getTax() {
        return data.getTax();
    }

    public void setTax(double tax) {
        data.setTax(tax);
    }

    public double getNetAmount() {
        return data.getGetValue();
    }

    public void setNetAmount(double netAmount) {
        data.setGetValue(netAmount);
    }

    @Override
    public String toString() {
        // Prints the three values through the public getters, with the net amount labelled as get.
        return "==statusCode==" + getStatusCode() + "==tax==" + getTax() + "==get==" + getNetAmount();
    }
}
