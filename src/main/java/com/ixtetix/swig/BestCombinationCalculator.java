/*
 * Passes the input's native address to the JNI best_combination call and wraps a nonzero result as
 * a BestCombinationOutput; a zero result gives null.
 */
package com.ixtetix.swig;

public class BestCombinationCalculator {

    public static BestCombinationOutput calculate(BestCombinationInput input) {
        long ptr = BestCombinationJNI.best_combination(BestCombinationInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new BestCombinationOutput(ptr, false);
        }
    }
}
