/*
 * Computes income tax in native code and exposes explicit release calls for both the native input
 * and the native output memory.
 */
package com.ixtetix.swig;

public class IncomeTaxCalculator {

    public static IncomeTaxOutput calculate(IncomeTaxInput input) {
        // A returned address of 0 means no result and reaches callers as null, so they must check
        // for null before using it.
        long ptr = IncomeTaxJNI.income_tax(IncomeTaxInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new IncomeTaxOutput(ptr, false);
        }
    }
    
    public static void freeIncomeTaxInput(IncomeTaxInput input) {
    	IncomeTaxJNI.free_income_tax_input(IncomeTaxInput.getCPtr(input), input);
    }
    
    public static void freeIncomeTaxOutput(IncomeTaxOutput output) {
    	IncomeTaxJNI.free_income_tax_output(IncomeTaxOutput.getCPtr(output), output);
    }
}
