/*
 * Runs the combined loan computation in native code and returns a wrapper, or null for a zero
 * address; freeCombinedOutput releases an output's native memory through JNI.
 */
package com.ixtetix.swig;

public class CombinedLoanCalculator {

    public static CombinedLoanOutput calculate(CombinedLoanInput input) {
        long ptr = CombinedLoanJNI.combined_loan(CombinedLoanInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new CombinedLoanOutput(ptr, false);
        }
    }
    
    public static void freeCombinedOutput(CombinedLoanOutput output) {
    	CombinedLoanJNI.free_combined_output(CombinedLoanOutput.getCPtr(output), output);
    }
}
