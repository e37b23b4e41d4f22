/*
 * Passes the input's native address to residual and returns a ResidualLoanOutput wrapper, or null
 * if the native side returned 0.
 */
package com.ixtetix.swig;

public class ResidualCalculator {

    public static ResidualLoanOutput calculate(ResidualLoanInput input) {
        long ptr = ResidualJNI.residual(ResidualLoanInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new ResidualLoanOutput(ptr, false);
        }
    }
}
