package lib.self.layout;

import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Helper class to encapsulate creation of different LayoutParams
 */
public class LayoutParamsFactory {
    /**
     * Int constant with the value of WRAP_CONTENT
     */
    public static final int WRAP_CONTENT = -2;
    /**
     * Int constant with the value of MATCH_PARENT
     */
    public static final int MATCH_PARENT = -1;

    /**
     * Shorthand for creating {@link android.widget.RelativeLayout.LayoutParams}.
     *
     * @param width  WRAP_CONTENT, MATCH_PARENT or a custom value
     * @param height WRAP_CONTENT, MATCH_PARENT or a custom value
     * @return new {@link android.widget.RelativeLayout.LayoutParams}
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height) {
        // Width and height are passed through unchecked, so any negative value other than -1 or -2
        // reaches the layout as is.
        return new RelativeLayout.LayoutParams(width, height);
    }

    /**
     * Shorthand for creating {@link android.widget.AbsoluteLayout.LayoutParams} with WRAP_CONTENT size.
     *
     * @param offsetX the offset along the horizontal axis
     * @param offsetY the offset along the vertical axis
     * @return new {@link android.widget.AbsoluteLayout.LayoutParams}
     */
    public static AbsoluteLayout.LayoutParams createAbsoluteParams(int offsetX, int offsetY) {
        // The -2 literals equal WRAP_CONTENT, so the view sizes to its content and only the x and
        // y offsets place it.
        return new AbsoluteLayout.LayoutParams(-2, -2, offsetX, offsetY);
    }

    /**
     * Shorthand for creating {@link android.widget.AbsoluteLayout.LayoutParams} with WRAP_CONTENT size.
     * <p/>
     * Takes float coords instead of ints
     *
     * @param offsetX the offset in pixels along the horizontal axis
     * @param offsetY the offset in pixels along the vertical axis
     * @return new {@link android.widget.AbsoluteLayout.LayoutParams}
     */
    public static AbsoluteLayout.LayoutParams createAbsoluteParamsF(float offsetX, float offsetY) {
        // The casts truncate toward zero: 10.9f becomes 10 and -0.5f becomes 0. Floats beyond the
        // int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return new AbsoluteLayout.LayoutParams(-2, -2, (int) offsetX, (int) offsetY);
    }

    /**
     * Shorthand for creating {@link android.widget.AbsoluteLayout.LayoutParams}.
     *
     * @param width   the width, either MATCH_PARENT, WRAP_CONTENT or a fixed size in pixels
     * @param height  the height, either MATCH_PARENT, WRAP_CONTENT or a fixed size in pixels
     * @param offsetX the offset in pixels along the horizontal axis
     * @param offsetY the offset in pixels along the vertical axis
     * @return new {@link android.widget.AbsoluteLayout.LayoutParams}
     */
    public static AbsoluteLayout.LayoutParams createAbsoluteParamsXY(int width,int height,int offsetX, int offsetY) {
        // All four values are passed through unchanged in pixels. Negative offsets place the view
        // left of or above the parent's top-left corner.
        return new AbsoluteLayout.LayoutParams(width,height,offsetX, offsetY);
    }


    /**
     * Shorthand for creating {@link android.widget.AbsoluteLayout.LayoutParams}.
     * Takes float coords instead of ints
     *
     *
     * @param width   the width, either MATCH_PARENT, WRAP_CONTENT or a fixed size in pixels
     * @param height  the height, either MATCH_PARENT, WRAP_CONTENT or a fixed size in pixels
     * @param offsetX the offset in pixels along the horizontal axis
     * @param offsetY the offset in pixels along the vertical axis
     * @return new {@link android.widget.AbsoluteLayout.LayoutParams}
     */
    public static AbsoluteLayout.LayoutParams createAbsoluteParamsXYF(float width,float height,float offsetX, float offsetY) {
        // Each float is truncated, not rounded, so 99.99f gives 99. A width of -1f or -2f still
        // maps to MATCH_PARENT or WRAP_CONTENT, but -1.5f truncates to -1.
        return new AbsoluteLayout.LayoutParams((int) width,(int) height,(int) offsetX, (int) offsetY);
    }

    /**
     * Shorthand for creating {@link android.widget.AbsListView.LayoutParams}.
     *
     * @param width  WRAP_CONTENT, MATCH_PARENT or a custom value
     * @param height WRAP_CONTENT, MATCH_PARENT or a custom value
     * @return new {@link android.widget.AbsListView.LayoutParams}
     */
    public static AbsListView.LayoutParams createAbsListParams(int width, int height) {
        // Each call returns a new object, so rows never share one params instance.
        return new AbsListView.LayoutParams(width, height);
    }

    /**
     * Shorthand for creating {@link android.widget.LinearLayout.LayoutParams}.
     *
     * @param width  WRAP_CONTENT, MATCH_PARENT or a custom value
     * @param height WRAP_CONTENT, MATCH_PARENT or a custom value
     * @return new {@link android.widget.LinearLayout.LayoutParams}
     */
    public static LinearLayout.LayoutParams createLinearParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Shorthand for creating {@link android.widget.FrameLayout.LayoutParams}.
     *
     * @param width  WRAP_CONTENT, MATCH_PARENT or a custom value
     * @param height WRAP_CONTENT, MATCH_PARENT or a custom value
     * @return new {@link android.widget.FrameLayout.LayoutParams}
     */
    public static FrameLayout.LayoutParams createFrameParams(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }
    /**
     * Shorthand for creating {@link android.widget.FrameLayout.LayoutParams}.
     *
     * @param width  WRAP_CONTENT, MATCH_PARENT or a custom value
     * @param height WRAP_CONTENT, MATCH_PARENT or a custom value
     * @return new {@link android.widget.FrameLayout.LayoutParams}
     */
    public static FrameLayout.LayoutParams createFrameParamsAlt(int width, int height) {
        // This builds exactly what createFrameParams builds, as a new instance on every call.
        return new FrameLayout.LayoutParams(width, height);
    }

    /**
     * Shorthand for creating {@link android.widget.FrameLayout.LayoutParams}.
     * <p/>
     * Takes float coords instead of ints
     *
     * @param width  in pixels
     * @param height in pixels
     * @return new {@link android.widget.FrameLayout.LayoutParams}
     */
    public static FrameLayout.LayoutParams createFrameParamsF(float width, float height) {
        // The same truncation applies here, so a computed size of 120.7f becomes 120 px.
        return new FrameLayout.LayoutParams((int) width, (int) height);
    }

    /**
     * Shorthand for creating {@link android.view.ViewGroup.LayoutParams}.
     */
    public static ViewGroup.LayoutParams createViewGroupParams(int width, int height) {
        // Base ViewGroup params carry no margins or gravity.
        return new ViewGroup.LayoutParams(width, height);
    }
}
