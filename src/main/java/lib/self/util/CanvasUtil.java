package lib.self.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

public class CanvasUtil {
    /**
     * Helper method to align text on screen.
     *
     * @param canvas {@link android.graphics.Canvas} to draw on
     * @param t   text to draw
     * @param x      x coordinate to draw
     * @param y      y coordinate to draw
     * @param p      {@link android.graphics.Paint} to draw the text with
     * @param mAlign alignment style, can be CENTER, LEFT or RIGHT
     */
    public static void drawTextAligned(Canvas canvas, String t, float x, float y, Paint p, Paint.Align mAlign) {
        // drawText takes the baseline, so adding the text size treats y as roughly the top of the
        // text. Example: y 100 with 20 px text draws at baseline 120.
        y += p.getTextSize();
        // A null alignment throws NullPointerException from the switch.
        switch (mAlign) {
            case LEFT:
                drawTextLeft(canvas, t, x, y, p);
                break;
            case CENTER:
                drawTextCenter(canvas, t, x, y, p);
                break;
            case RIGHT:
                drawTextRight(canvas, t, x, y, p);
                break;
        }
    }

    private static void drawTextLeft(Canvas canvas, String s, float mx, float my, Paint p) {
        canvas.drawText(s, mx, my, p);
    }

    private static void drawTextCenter(Canvas canvas, String s, float mx, float my, Paint p) {
        // The text shifts left by half its measured width, so a 60 px string at x 100 starts at
        // 70.
        canvas.drawText(s, mx - (p.measureText(s) / 2), my, p);
    }

    private static void drawTextRight(Canvas canvas, String s, float mx, float my, Paint p) {
        // x becomes the right edge of the text.
        canvas.drawText(s, mx - p.measureText(s), my, p);
    }

    /**
     * Helper method to center text on screen.
     *
     * @param canvas {@link android.graphics.Canvas} to draw on
     * @param t   text to draw
     * @param x      x coordinate to draw
     * @param y      y coordinate to draw
     * @param p      {@link android.graphics.Paint} to draw the text with
     */
    public static void drawTextCentered(Canvas canvas, String t, float x, float y, Paint p) {
        canvas.drawText(t, x - (p.measureText(t) / 2), y
                - ((p.descent() + p.ascent()) / 2), p);
    }

    public static void drawBitmapAligned(Canvas canvas, Bitmap image, float x, float y, Paint p, Paint.Align mAlign) {
        switch (mAlign) {
            case LEFT:
                drawBitmapLeft(canvas, image, x, y, p);
                break;
            case CENTER:
                drawBitmapCentered(canvas, image, x, y, p);
                break;
            case RIGHT:
                drawBitmapRight(canvas, image, x, y, p);
                break;
        }
    }

    public static void drawBitmapCentered(Canvas canvas, Bitmap image, float x, float y, Paint p) {
        // getWidth() / 2 is integer division, so an odd width loses half a pixel: 101 gives 50.
        canvas.drawBitmap(image, x - image.getWidth() / 2, y, p);
    }

    private static void drawBitmapLeft(Canvas canvas, Bitmap image, float x, float y, Paint p) {
        canvas.drawBitmap(image, x, y, p);
    }

    private static void drawBitmapRight(Canvas canvas, Bitmap image, float x, float y, Paint p) {
        canvas.drawBitmap(image, x - image.getWidth(), y, p);
    }

    public static void drawBitmapScaled(Canvas canvas, Bitmap image, float x, float y, Paint p, float scaleX, float scaleY) {
        Matrix matrix = new Matrix();
        // Scaling comes before postTranslate, so the shift is not scaled and x, y land at the
        // centre of the scaled bitmap. A 100 px wide image at scale 2 shifts left by 100.
        matrix.setScale(scaleX, scaleY);
        matrix.postTranslate(
                x - (scaleX * image.getWidth() / 2),
                y - (scaleY * image.getHeight() / 2)
        );
        canvas.drawBitmap(image, matrix, p);
    }

    public static void drawRoundRectBounds(Canvas canvas, Paint paint, float radius, float left, float top, float right, float bottom) {
        drawRoundRectCompat(canvas, paint, radius, new RectF(left, top, right, bottom));
    }

    /**
     * Draws a round rectangle; below LOLLIPOP it is added to a path and drawn with
     * Canvas.drawPath instead.
     *
     * @param canvas canvas to draw on
     * @param paint  paint used to draw the shapes on canvas
     * @param radius radius for corners
     * @param rect   RectF used to describe shape bounds on canvas
     */
    public static void drawRoundRectCompat(Canvas canvas, Paint paint, float radius, RectF rect) {
        // Below LOLLIPOP the bounds go through a Path and drawPath. On both paths the x and y
        // corner radii are the same value.
        if (DeviceUtil.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP) {
            final Path roundRectPath = new Path();
            roundRectPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.drawPath(roundRectPath, paint);
        } else {
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
