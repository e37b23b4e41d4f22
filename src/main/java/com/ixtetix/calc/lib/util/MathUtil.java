/*
 * Scales a decimal string by 10000 exactly with BigDecimal, converting to double only at the end.
 */
package com.ixtetix.calc.lib.util;

import java.math.BigDecimal;

public class MathUtil {
    public static double Multiply10000(String s)
    {
        BigDecimal bD = new BigDecimal(s);
        return bD.multiply(new BigDecimal("10000")).doubleValue();
        
    }
}
