/*
 * Converts design-space sizes to screen pixels. One design unit is BASE_SCALE pixels on a 1080 by
 * 1920 screen and grows or shrinks with the smaller of the width and height ratios between the
 * real screen and that design. The size, margin, bounds and text setters scale their arguments
 * this way and pass them to LayoutHelper. Both factors are computed once and cached in static
 * fields.
 */
package lib.self.view.layout;

import android.content.Context;
import android.support.annotation.DimenRes;
import android.view.View;
import android.widget.TextView;

import lib.self.display.ScreenSize;
import lib.self.resource.ResourceHelper;

public class ScaleUtils {

    public static final float DESIGN_WIDTH = 1080;
    public static final float DESIGN_HEIGHT = 1920;

    public static final int BASE_SCALE = 3;
    /**
     * -999 marks an unset cache. The first context computes the value, and later screen or
     * orientation changes are not picked up.
     */
    private static float cachedMinScale = -999;
    private static float cachedWidthScale = -999;

    /**
     * E.g. on a 1080 by 1920 screen the scale is 1, so size 10 becomes 10 * 3 * 1 = 30 px; the
     * cast truncates toward zero.
     */
    public static int scaleToPx(float size, Context context) {
        final float scale = BASE_SCALE * getScale(context);
        final float scaledSize = size * scale;
        return (int) scaledSize;
    }

    /**
     * Reads the dimension through getScaledDimen, which divides by density and truncates, then
     * applies the same factor of 3 times the scale.
     */
    public static int scaleResToPx(@DimenRes int dimenResId, Context context) {
        final float sizeInDips = getScaledDimen(dimenResId, context);
        return (int) (BASE_SCALE * sizeInDips * getScale(context));
    }

    /**
     * Divides by the cached density before scaling, so with density 3 and scale 1 a value of 30
     * stays 30.
     */
    public static float scaleFromDesign(float f, Context context) {
        return f / getWidthScale(context) * BASE_SCALE * getScale(context);
    }

    public static int scaleFromDesignInt(int i, Context context) {
        return (int) scaleFromDesign(i, context);
    }

    public static float getWidthScale(Context context) {
        if(cachedWidthScale == -999) {
            ScreenSize sizeInDips = new ScreenSize(context);
            // Caches ScreenSize's density, not a width ratio.
            cachedWidthScale = sizeInDips.density;
        }
        return cachedWidthScale;
    }

    public static void setRelativeSize(View view, int width, int height, Context context) {
        setRelativeSizeWithMargins(view, width, height, null, context);
    }

    public static void setRelativeSizeWithMargins(View view, int width, int height, int[] margins, Context context) {
        // Scales a copy of the caller's array, leaving the caller's values untouched; other
        // lengths pass unscaled.
        if (margins != null && margins.length == 4) {
            margins = margins.clone();
            margins[0] = scaleToPx(margins[0], context);
            margins[1] = scaleToPx(margins[1], context);
            margins[2] = scaleToPx(margins[2], context);
            margins[3] = scaleToPx(margins[3], context);
        }

        LayoutHelper.setSizeWithMargins(view, scaleUnlessSpecial(width, context), scaleUnlessSpecial(height, context), margins);
    }

    public static void setLinearSize(View view, int width, int height, Context context) {
        setLinearSizeWithMargins(view, width, height, null, context);
    }

    public static void setLinearSizeWithMargins(View view, int width, int height, int[] margins, Context context) {
        if (margins != null && margins.length == 4) {
            margins = margins.clone();
            margins[0] = scaleToPx(margins[0], context);
            margins[1] = scaleToPx(margins[1], context);
            margins[2] = scaleToPx(margins[2], context);
            margins[3] = scaleToPx(margins[3], context);
        }
        LayoutHelper.setLinearSizeWithMargins(view, scaleUnlessSpecial(width, context), scaleUnlessSpecial(height, context), margins);
    }

    /**
     * Positions are always scaled, while width and height keep MATCH_PARENT and WRAP_CONTENT
     * unchanged.
     */
    public static void setLayoutBounds(View view, int x, int y, int width, int height, Context context) {
        LayoutHelper.setLayoutBounds(view, scaleToPx(x, context), scaleToPx(y, context), scaleUnlessSpecial(width, context), scaleUnlessSpecial(height, context));
    }

    public static void setTextSizeScaled(TextView view, int textSize, Context context) {
        LayoutHelper.setTextSizePx(view, scaleToPx(textSize, context));
    }

    private static int scaleUnlessSpecial(int size, Context context) {
        switch (size) {
            case ViewScaler.MATCH_PARENT:
            case ViewScaler.WRAP_CONTENT:
                return size;
            default:
                return scaleToPx(size, context);
        }
    }

    public static float getScale(Context context) {

        if (cachedMinScale == -999) {
            ScreenSize size = new ScreenSize(context);
            final float scaleX;
            final float scaleY;

            // Landscape swaps the design axes so that both orientations compare against the same
            // design: a 1280 by 720 screen gives 1280 / 1920 and 720 / 1080.
            if (size.width > size.height) {
                scaleX = size.width / DESIGN_HEIGHT;
                scaleY = size.height / DESIGN_WIDTH;
            } else {
                scaleX = size.width / DESIGN_WIDTH;
                scaleY = size.height / DESIGN_HEIGHT;
            }
            final float minScale;
            // The smaller ratio wins, e.g. 720 by 1440 gives min(0.667, 0.75) = 0.667.
            minScale = scaleX < scaleY ? scaleX : scaleY;
            cachedMinScale = minScale;
        }

        return cachedMinScale;
    }

    public static int getScaledDimen(@DimenRes int dimenResId, Context context) {
        return (int) (ResourceHelper.getDimension(dimenResId) / getWidthScale(context));
    }

}
