/*
 * Wraps the native dingqi result; unlike the sibling calculators, it passes true as the second
 * constructor argument.
 */
package com.ixtetix.swig;

public class DingQiCalculator {

    public static DingQiOutput calculate(DingQiInput input) {
        long ptr = DingQiJNI.dingqi(DingQiInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new DingQiOutput(ptr, true);
        }
    }
}
