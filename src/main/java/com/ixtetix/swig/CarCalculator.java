/*
 * Hands the input's native address to the JNI car call; a zero result becomes null, and any other
 * becomes a new output wrapper.
 */
package com.ixtetix.swig;

public class CarCalculator {

    public static CarFullOutput calculate(CarFullInput input) {
        long ptr = CarFullJNI.car(CarFullInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new CarFullOutput(ptr, false);
        }
    }
}
