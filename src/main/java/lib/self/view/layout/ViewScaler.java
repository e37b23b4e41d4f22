/*
 * Rescales existing view trees in place. scaleChildren walks a group and records each child in the
 * static scaledViews set so that it is handled once. It recurses into child groups, scales the
 * text size, line spacing and compound drawables of TextViews, and rescales size, margins and
 * padding for children of RelativeLayout or LinearLayout. Pixel values become px / density * 3 *
 * screen scale through ScaleUtils.
 */
package lib.self.view.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import lib.self.Res;
import lib.self.util.DeviceUtil;

public class ViewScaler {
    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Passing one of these as x or y to setPositionOnPreDraw centers the view on the screen in
     * that axis instead of using a pixel offset.
     */
    public static final int CENTER_HORIZONTAL = -11;
    public static final int CENTER_VERTICAL = -12;

    /**
     * Entries are removed only by unmarkView or clearScaledViews, so the set keeps strong
     * references to scaled views until then.
     */
    public static Set<View> scaledViews = new HashSet<View>();

    // Scales each child once; views already in scaledViews and the flat bar are skipped.
    public static void scaleChildren(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (scaledViews.contains(child)) {
                continue;
            } else {
                // The child is recorded before the flat bar check, so the flat bar is marked too.
                scaledViews.add(child);
            }
            if (child.getId() == Res.IdRes.flat_bar) {
                continue;
            }
            if (child instanceof ViewGroup) {
                // A child group's own children are scaled by recursion, and the group's own params
                // are scaled below like any other child.
                scaleView(child);
            }

            if (child instanceof TextView) {
                scaleTextView((TextView) child);
            }

            scaleLayoutParams(child);
        }
    }

    public static void setPositionOnPreDraw(View view, final int x, final int y) {
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().addOnPreDrawListener(new AbsolutePositionListener(view, x, y));
        }
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void setLineSpacingCompat(TextView textView) {
        // Below API 11, line spacing is left alone. From 11 through 15 the extra spacing reads as
        // 0, so it is set to 0, and the multiplier is reset to 1.0.
        if (DeviceUtil.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB) {
            textView.setLineSpacing(
                    scaleFloatSize(textView.getContext(), getLineSpacingExtraCompat(textView)),
                    1.0f);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static float getLineSpacingExtraCompat(TextView textView) {
        if (DeviceUtil.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            return textView.getLineSpacingExtra();
        }
        return 0;
    }

    private static void scaleTextView(TextView textView) {
        Context context = textView.getContext();
        setLineSpacingCompat(textView);

        Drawable[] drawables = textView.getCompoundDrawables();
        if (drawables.length != 0) {
            textView.setCompoundDrawablePadding(scaleDimension(context, textView.getCompoundDrawablePadding()));
            // Drawable bounds are rescaled only for match-parent height; otherwise only the
            // padding between text and drawable is scaled.
            if (textView.getLayoutParams() != null && textView.getLayoutParams().height == MATCH_PARENT) {
                for (int i = 0; i < drawables.length; i++) {
                    Drawable drawableCurr = drawables[i];
                    if (drawableCurr != null) {
                        Rect rBounds = drawableCurr.getBounds();
                        drawableCurr.setBounds(
                                scaleDimension(context, rBounds.left),
                                scaleDimension(context, rBounds.top),
                                scaleDimension(context, rBounds.right),
                                scaleDimension(context, rBounds.bottom));
                    }
                }
            }
        }

        // The pixel text size is truncated to an int before scaling, e.g. 42.5 becomes 42.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleFloatSize(context, textView.getTextSize()));
    }

    private static void scaleMarginsAndPadding(View view, ViewGroup.MarginLayoutParams params) {
        Context context = view.getContext();

        params.width = scaleSize(context, params.width);
        params.height = scaleSize(context, params.height);


        params.leftMargin = scaleDimension(context, params.leftMargin);
        params.rightMargin = scaleDimension(context, params.rightMargin);
        params.topMargin = scaleDimension(context, params.topMargin);
        params.bottomMargin = scaleDimension(context, params.bottomMargin);

        view.setPadding(
                scaleDimension(context, view.getPaddingLeft()),
                scaleDimension(context, view.getPaddingTop()),
                scaleDimension(context, view.getPaddingRight()),
                scaleDimension(context, view.getPaddingBottom()));
    }

    /**
     * 0, 1, MATCH_PARENT and WRAP_CONTENT pass through unchanged. Other sizes become (int)(size /
     * density * 3 * scale), e.g. 300 with density 2 and scale 1 gives 450.
     */
    private static int scaleSize(Context context, int size) {
        switch (size) {
            case 0:
            case MATCH_PARENT:
            case WRAP_CONTENT:
            case 1:
                return size;
            default:
                int scaled = ScaleUtils.scaleToPx(size / ScaleUtils.getWidthScale(context), context);
                if (scaled > 0 && scaled < 1) {
                    return 1;
                } else if (scaled < 0 && scaled > -1) {
                    return -1;
                }
                return scaled;
        }
    }

    /**
     * Only 0, 1 and -1 pass through here, so unlike in scaleSize, a WRAP_CONTENT value of -2 is
     * scaled like any other number.
     */
    static int scaleDimension(Context context, int pxSize) {
        switch (pxSize) {
            case 0:
            case 1:
            case -1:
                return pxSize;
            default:
                int scaled = ScaleUtils.scaleToPx(pxSize / ScaleUtils.getWidthScale(context), context);
                if (scaled > 0 && scaled < 1) {
                    return 1;
                } else if (scaled < 0 && scaled > -1) {
                    return -1;
                }
                return scaled;
        }
    }

    private static int scaleFloatSize(Context context, float pxSize) {
        return scaleDimension(context, (int) pxSize);
    }

    private static void scaleGroup(ViewGroup group, boolean deferred) {
        // The deferred path waits for the next pre-draw through GroupScaleListener; otherwise the
        // children are scaled right away.
        if (deferred) {
            if (group.getViewTreeObserver().isAlive()) {
                group.getViewTreeObserver().addOnPreDrawListener(new GroupScaleListener(group));
            }
        } else {
            scaleChildren(group);
        }
    }

    public static void scaleLayoutParams(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // RelativeLayout and LinearLayout params both extend MarginLayoutParams, which makes the
        // cast valid. Children of other parents, or with no parent, are left as they are.
        if (child.getParent() instanceof RelativeLayout || child.getParent() instanceof LinearLayout) {
            ViewGroup.MarginLayoutParams mparams = (ViewGroup.MarginLayoutParams) params;
            scaleMarginsAndPadding(child, mparams);
            child.setLayoutParams(mparams);
        }
    }

    /**
     * Unlike scaleChildren, this does not add v to scaledViews. For a group it scales only the
     * children, not the group's own params.
     */
    public static void scaleView(View v) {
        if (v instanceof ViewGroup) {
            scaleGroup((ViewGroup) v, false);
        } else if (v instanceof TextView) {
            scaleTextView((TextView) v);
            scaleLayoutParams(v);
        }
    }

    /**
     * Removing a view lets the next scaleChildren over its parent scale it again.
     */
    public static void unmarkView(View v) {
        scaledViews.remove(v);
    }

    public static void clearScaledViews(){
        scaledViews.clear();
    }

}
