package lib.hd.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of one cell in a two-column card: the cell's outer corners are rounded (which ones
 * depends on where the cell sits), and a pressed cell is drawn darker.
 */
public class SelectorItemDrawable extends Drawable {

    public enum CornerPosition {
        /** left / right cell of a card that has one row */
        ESingleLeft, ESingleRight,
        /** cells of the first row */
        ETopLeft, ETopRight,
        /** cells of the last row */
        EBottomLeft, EBottomRight,
        /** cells of the rows between (no rounded corner) */
        EMidLeft, EMidRight
    }

    private static final int KNormalColor = 0xFFFFFFFF;
    private static final int KPressedColor = 0xFFE0E0E0;
    private static final float KRadiusDp = 6;

    private final CornerPosition position;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public SelectorItemDrawable(CornerPosition position, boolean pressed) {
        this.position = position;
        paint.setColor(pressed ? KPressedColor : KNormalColor);
        radius = KRadiusDp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        boolean left = position == CornerPosition.ESingleLeft || position == CornerPosition.ETopLeft
                || position == CornerPosition.EBottomLeft;
        boolean right = position == CornerPosition.ESingleRight || position == CornerPosition.ETopRight
                || position == CornerPosition.EBottomRight;
        boolean top = position == CornerPosition.ESingleLeft || position == CornerPosition.ESingleRight
                || position == CornerPosition.ETopLeft || position == CornerPosition.ETopRight;
        boolean bottom = position == CornerPosition.ESingleLeft || position == CornerPosition.ESingleRight
                || position == CornerPosition.EBottomLeft || position == CornerPosition.EBottomRight;
        // Radii in the order top-left, top-right, bottom-right, bottom-left (x and y each).
        float tl = left && top ? radius : 0;
        float tr = right && top ? radius : 0;
        float br = right && bottom ? radius : 0;
        float bl = left && bottom ? radius : 0;
        Path path = new Path();
        path.addRoundRect(new RectF(getBounds()), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
