/*
 * Sends the input's native address to the huoqi JNI call and wraps a nonzero result, or else
 * returns null.
 */
package com.ixtetix.swig;

public class HuoQiCalculator {

    public static HuoQiOutput calculate(HuoQiInput input) {
        long ptr = HuoQiJNI.huoqi(HuoQiInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new HuoQiOutput(ptr, false);
        }
    }
}
