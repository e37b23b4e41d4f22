/*
 * Calls native lingcunzhengqu on the input's address; the result type is RecurringDepositOutput,
 * and null is returned when the address is 0.
 */
package com.ixtetix.swig;

public class LingCunZhengQuCalculator {

    public static RecurringDepositOutput calculate(LingCunZhengQuInput input) {
        long ptr = LingCunZhengQuJNI.lingcunzhengqu(LingCunZhengQuInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new RecurringDepositOutput(ptr, false);
        }
    }
}
