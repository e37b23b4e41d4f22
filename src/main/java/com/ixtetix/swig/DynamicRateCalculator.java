/*
 * Calls native dynamic_rate on the input's address; a zero address returns null, and anything else
 * is wrapped as a DynamicRateOutput.
 */
package com.ixtetix.swig;

public class DynamicRateCalculator {

    public static DynamicRateOutput calculate(DynamicRateInput input) {
        long ptr = DynamicRateJNI.dynamic_rate(DynamicRateInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new DynamicRateOutput(ptr, false);
        }
    }
}
