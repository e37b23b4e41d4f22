/*
 * Computes a house loan in native code, wrapping a nonzero returned address or returning null on
 * 0; freeHouseLoanOutput hands an output's address back to JNI for release.
 */
package com.ixtetix.swig;

public class HouseLoanCalculator {

    public static HouseLoanOutput calculate(HouseLoanInput input) {
        long ptr = HouseLoanJNI.house_loan(HouseLoanInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new HouseLoanOutput(ptr, false);
        }
    }
    
    public static void freeHouseLoanOutput(HouseLoanOutput output) {
    	HouseLoanJNI.free_house_loan_output(HouseLoanOutput.getCPtr(output), output);
    }
}
