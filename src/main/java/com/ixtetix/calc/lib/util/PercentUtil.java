/*
 * Formats a fraction as percent text: the value is multiplied by 100, trimmed to a number of
 * decimals by NumberUtil.keepDecimal, and followed by the percent symbol resource. So 0.05 is
 * scaled to 5 before formatting.
 */
package com.ixtetix.calc.lib.util;

import com.ixtetix.calc.lib.R;

import lib.self.resource.ResourceHelper;
import lib.self.util.NumberUtil;

public class PercentUtil {

    private static final int KMultiplier = 100;

    public static String toPercentStyle(float rate) {
        return toPercentStyle(rate, KDefaultKeepCount);
    }

    public static String toPercentStyle(float rate, int keepDecimalCount) {
        return NumberUtil.keepDecimal(rate * KMultiplier, keepDecimalCount) + ResourceHelper.getString(R.string.percent_symbol);
    }

    public static String toPercentStyle(double rate, int keepDcmalCount) {
        return NumberUtil.keepDecimal(rate * KMultiplier, keepDcmalCount) + ResourceHelper.getString(R.string.percent_symbol);
    }

    /**
     * Decimal count used by the float overload that takes no count.
     */
    private static final int KDefaultKeepCount = 1;
}
