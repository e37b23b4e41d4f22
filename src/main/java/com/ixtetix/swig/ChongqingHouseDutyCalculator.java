/*
 * Calls the native chongqing_house_duty routine with the input's address and wraps the returned
 * address as output, or returns null when that address is 0.
 */
package com.ixtetix.swig;

public class ChongqingHouseDutyCalculator {

    public static ChongqingHouseDutyOutput calculate(ChongqingHouseDutyInput input) {
        long ptr = ChongqingHouseDutyJNI.chongqing_house_duty(ChongqingHouseDutyInput.getCPtr(input), input);
        if (ptr == 0) {
            return null;
        } else {
            return new ChongqingHouseDutyOutput(ptr, false);
        }
    }
}
