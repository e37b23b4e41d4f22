/*
 * Sets a view's size, margins, bounds or pixel text size. The size setters defer the change to the
 * view's next pre-draw through a one-shot listener that matches the parent layout type.
 */
package lib.self.view.layout;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import lib.self.layout.LayoutParamsFactory;

public class LayoutHelper {

    public static void setSize(View view, int width, int height) {
        setSizeWithMargins(view, width, height, null);
    }

    /**
     * Margins, when given, are four values in left, top, right, bottom order. If the view tree
     * observer is no longer alive, the call does nothing.
     */
    public static void setSizeWithMargins(View view, final int width, final int height, final int[] margins) {
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().addOnPreDrawListener(new RelativeSizeListener(view, width, height, margins));
        }
    }

    public static void setLinearSize(View view, int width, int height) {
        setLinearSizeWithMargins(view, width, height, null);
    }

    public static void setLinearSizeWithMargins(View view, final int width, final int height, final int[] margins) {
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().addOnPreDrawListener(new LinearSizeListener(view, width, height, margins));
        }
    }

    /**
     * Applied at once, replacing the current params with those built by LayoutParamsFactory.
     */
    public static void setLayoutBounds(View view, int x, int y, int width, int height) {
        view.setLayoutParams(LayoutParamsFactory.createAbsoluteParamsXY(x, y, width, height));
    }

    /**
     * The raw pixel unit bypasses scaled-pixel conversion, so the size is used exactly as given.
     */
    public static void setTextSizePx(TextView view, int sizeInPx) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx);
    }
}
