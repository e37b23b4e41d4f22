package lib.self.util;

import android.content.Context;

import lib.self.view.layout.ScaleUtils;

public class DimensionUtil {
    /**
     * Resolves a dimension: the sentinel -999 returns {@code defValueId} scaled to pixels,
     * zero stays zero and any other value is scaled to the current screen.
     */
    public static int resolveDimension(Context context, int value,
                                       int defValueId) {
        // -999 means "not set", and zero skips scaling because it stays zero. defValueId is scaled
        // as a plain number.
        if (value == -999) {
            // Resolve default
            value = ScaleUtils.scaleToPx((float) defValueId, context);
        } else if (value != 0) {
            // Scale a fixed value to the current screen
            value = ScaleUtils.scaleFromDesignInt(value, context);
        }
        return value;
    }
}
