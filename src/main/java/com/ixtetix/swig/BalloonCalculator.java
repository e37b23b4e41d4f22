/*
 * Runs the native balloon computation on the input's address and wraps the returned address,
 * turning a zero address into null.
 */
package com.ixtetix.swig;

public class BalloonCalculator {

    public static BalloonOutput calculate(BalloonInput input) {
        long ptr = BalloonJNI.balloon(BalloonInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new BalloonOutput(ptr, false);
        }
    }
}
