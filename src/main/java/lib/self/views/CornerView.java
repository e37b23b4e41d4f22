/*
 * A RelativeLayout that clips its children to a rounded rectangle and can draw a solid border of
 * strokeColor around them. onMeasure rebuilds the outer and inner rounded paths from the measured
 * size. dispatchDraw then fills the outer shape with the border colour before drawing the children
 * inside the inner clip, leaving a band strokeWidth wide around them.
 */
package lib.self.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import lib.self.Res;
import lib.self.layout.ViewUtil;
import lib.self.util.DimensionUtil;

/**
 * 带圆角的View
 *
 */
public class CornerView extends RelativeLayout {
    private static final int DEFAULT_RADIUS = 5;
    private static final int DEFAULT_STROKE_COLOR = Color.parseColor("#cccccc");
    private Path outerPath;
    private RectF innerRect;
    private RectF outerRect;
    private int strokeWidth;
    private int cornerRadius;
    private int strokeColor;
    private boolean useStroke;
    private Path clipPath;

    public CornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Res.Styleables.corner_view);

        strokeWidth = typedArray.getDimensionPixelOffset(Res.Styleables.corner_view_corner_strokeWidth, 1);
        // A missing radius attribute yields -999, which goes to resolveDimension with
        // DEFAULT_RADIUS as its fallback; the width likewise passes through resolveDimension with
        // 1.
        cornerRadius = typedArray.getDimensionPixelOffset(Res.Styleables.corner_view_corner_radius, -999);
        strokeColor = typedArray.getColor(Res.Styleables.corner_view_corner_strokeColor, DEFAULT_STROKE_COLOR);
        useStroke = typedArray.getBoolean(Res.Styleables.corner_view_corner_useStroke, true);

        typedArray.recycle();

        strokeWidth = DimensionUtil.resolveDimension(getContext(), strokeWidth, 1);
        cornerRadius = DimensionUtil.resolveDimension(getContext(), cornerRadius, DEFAULT_RADIUS);

        ViewUtil.setHardwareLayer(this, true);
        clipPath = new Path();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (useStroke) {
            // The inner rect is inset by strokeWidth on every side, e.g. 100x50 with stroke 2
            // gives (2,2,98,48); both shapes share the same corner radius.
            innerRect = new RectF(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
            outerRect = new RectF(0, 0, width, height);
            outerPath = new Path();
            outerPath.addRoundRect(outerRect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else {
            // Without a stroke the clip covers the whole view and outerPath is never built, so
            // dispatchDraw must only touch outerPath when useStroke is set.
            innerRect = new RectF(0, 0, width, height);
        }
        // drop the rect of any earlier measure pass
        clipPath.reset();
        clipPath.addRoundRect(innerRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (useStroke) {
            // Saving and restoring keeps the border clip from narrowing the children's clip that
            // follows.
            int state = canvas.save();
            canvas.clipPath(outerPath);
            canvas.drawColor(strokeColor);
            canvas.restoreToCount(state);
        }
        int state = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(state);
    }

}
