/*
 * Renders views into ARGB_8888 bitmaps, optionally padded to screen height and stamped with a
 * scaled logo watermark. It also saves bitmaps as JPEG files. Sizes given in dp go through dpToPx,
 * which uses the application context from CalcApp. createCanvas and resizeBmpMutable are shared
 * helpers for drawing into new bitmaps.
 */
package com.ixtetix.calc.lib.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import com.ixtetix.calc.lib.CalcApp;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.interfaces.ISaveFile;

import java.io.File;
import java.io.FileOutputStream;

import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.self.util.CanvasUtil;
import lib.self.util.DisplayUtil;
import lib.self.view.layout.ScaleUtils;

public class BitmapUtil {

    /**
     * Watermark size and its distance from the bottom edge, in dp, converted to pixels on each
     * call.
     */
    private static final int KWaterMarkMarginBottomDp = 100;
    private static final int KWaterMarkWidthDp = 117;
    private static final int KWaterMarkHeightDp = 73;

    public static Bitmap convertViewToBitmap(View view) {
        // The view must already be laid out; Android's createBitmap throws
        // IllegalArgumentException when width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        DisplayUtil.enableAntiAlias(canvas);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view) {
        int width = view.getWidth();
        // Minimum height is the screen height minus the status bar and 50 dp, so a short view
        // still yields a screen-sized image. For example, a 1920 px screen with a 60 px status bar
        // and 50 dp converting to 150 px gives 1710, while a view 2400 px tall keeps 2400.
        int height = CalcApp.getScreenParams().height - DisplayUtil.getCachedStatusBarHeight(CalcApp.ct()) - dpToPx(50);

        if (view.getHeight() >= height) {
            height = view.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // A new ARGB_8888 bitmap starts transparent, so the app background colour is painted first
        // to fill any area below the view.
        canvas.drawColor(ResourceHelper.getColor(R.color.app_bg));

        view.draw(canvas);

        Bitmap watermark = ResourceHelper.getBitmap(R.mipmap.logo_watermark);
        Bitmap newWatermark = resizeBmpMutable(watermark, dpToPx(KWaterMarkWidthDp), dpToPx(KWaterMarkHeightDp));
        // The watermark is centred horizontally at width / 2, with its centre 100 dp above the
        // bottom edge.
        CanvasUtil.drawBitmapCentered(canvas, newWatermark, width / 2, height - dpToPx(KWaterMarkMarginBottomDp), null);
        // Both watermark bitmaps are recycled once drawn; only the returned bitmap stays usable.
        watermark.recycle();
        newWatermark.recycle();
        return bitmap;
    }

    private static int dpToPx(float dp) {
        return ScaleUtils.scaleToPx(dp, CalcApp.ct());
    }

    public static Bitmap resizeBmpMutable(Bitmap src, float w, float h) {
        int bmpW = src.getWidth();
        int bmpH = src.getHeight();
        Matrix matrix = new Matrix();
        // Width and height are scaled independently, so the aspect ratio is not kept; a 200 x 100
        // source resized to 351 x 219 uses factors 1.755 and 2.19.
        matrix.setScale(w / bmpW, h / bmpH);
        // Fractional target sizes are truncated to whole pixels.
        Bitmap dest = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
        Canvas canvas = createCanvas(dest);
        canvas.drawBitmap(src, matrix, null);
        return dest;
    }

    public static Canvas createCanvas(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        DisplayUtil.enableAntiAlias(canvas);
        return canvas;
    }

    /**
     * 采用 Bitmap.copy 复制位图，bitmap的isMutable为 false 时特别适用
     *
     * @param bitmap 原始位图
     * @return 复制后的位图 如果原始位图为null，返回null
     */
    public static Bitmap duplicateBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return null;
        else
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public static void saveBitmap(Bitmap bitmap, File path) {

        // Saves as JPEG at quality 100; any failure is only logged, so the caller cannot tell
        // whether the file was written.
        try (FileOutputStream fos = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            Logger.errorException(TAG, e);
        }

    }

    /**
     * The callback sees beginSave first and then exactly one of saveFailure or saveSuccess.
     */
    public static void saveBitmap(Bitmap bitmap, File path, ISaveFile saveFile) {

        saveFile.beginSave();

        try (FileOutputStream fos = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

        } catch (Exception e) {
            Logger.debugException(TAG, e);

            saveFile.saveFailure();

            return;
        }

        saveFile.saveSuccess();
    }

    private static final String TAG = BitmapUtil.class.getSimpleName();
}
