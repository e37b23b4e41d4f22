/*
 * Calls native income_bonus with the input's address and returns a new IncomeBonusOutput, or null
 * when the returned address is 0.
 */
package com.ixtetix.swig;

public class IncomeBonusCalculator {

    public static IncomeBonusOutput calculate(IncomeBonusInput input) {
        long ptr = IncomeBonusJNI.income_bonus(IncomeBonusInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new IncomeBonusOutput(ptr, false);
        }
    }
}
