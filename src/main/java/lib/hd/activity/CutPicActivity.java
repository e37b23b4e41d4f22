/*
 * setViewsValue loads the picture named by the "pic_path" extra and shows it upright in photoView.
 * The crop itself does not come from that bitmap: on confirm, onClick takes a screenshot of the
 * whole window from its drawing cache and cuts out the part under cutView. So what gets saved is
 * the picture exactly as it is drawn behind the frame.
 */
package lib.hd.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.io.IOException;

import lib.hd.AppResources;
import lib.hd.activity.base.BaseActivity;
import lib.hd.util.FilePaths;
import lib.self.Logger;

/**
 * Crops the picture at extra "pic_path" to the square frame on screen and saves the crop to
 * FilePaths.getCutPicFilePath(); the result is RESULT_OK when the crop was saved.
 */
public class CutPicActivity extends BaseActivity {

    private String picPath;

    private ImageView photoView;
    private View cutView;

    @Override
    public int getContentViewId() {
        return AppResources.layout.activity_cut_pic;
    }

    @Override
    public void initData() {
        picPath = getIntent().getStringExtra("pic_path");

        setBackgroundColor(Color.BLACK);
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    public void findViews() {
        photoView = (ImageView) findViewById(AppResources.id.set_portrait_photo_view);
        cutView = findViewById(AppResources.id.set_portrait_v_cut);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(AppResources.id.cut_pic_tv_left);
        setOnClickListener(AppResources.id.cut_pic_tv_right);

        // Decoded down to about the screen's pixel count, e.g. 1080 x 1920 gives 2,073,600.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Bitmap bitmap = decodeSampledBitmap(picPath, dm.widthPixels * dm.heightPixels);
        // When the file cannot be decoded, the method returns here and photoView stays empty.
        if (bitmap == null) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(picPath);
            // A missing tag gives the default 0, which matches no case, so the picture is not
            // rotated. Mirrored orientations also leave rotation at 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            int rotation = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }

            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                // createBitmap returns a new bitmap, so the unrotated one can be recycled right
                // away. A 90 or 270 degree turn swaps width and height, e.g. 1500 x 2000 becomes
                // 2000 x 1500.
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = rotated;
            }
        } catch (IOException e) {
            // If the EXIF data cannot be read, the picture is still shown, just unrotated.
            Logger.errorException(TAG, e);
        }
        photoView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.cut_pic_tv_left) {
            finish();
        } else {
            View window = getWindow().getDecorView();
            window.setDrawingCacheEnabled(true);
            window.buildDrawingCache();
            Bitmap bitmap = window.getDrawingCache();

            int[] location = new int[2];
            cutView.getLocationInWindow(location);
            // The crop is inset by one pixel on each side. For example, a 600 x 600 frame at (100,
            // 300) in the window gives a 598 x 598 crop starting at (101, 301).
            bitmap = Bitmap.createBitmap(bitmap, location[0] + 1, location[1] + 1, cutView.getWidth() - 2,
                    cutView.getHeight() - 2);

            // If the save fails, no result is set, and the activity finishes anyway.
            if (save(bitmap, FilePaths.getCutPicFilePath()))
                setResult(RESULT_OK);

            // The crop is freed only after the save, and the drawing cache is freed after that.
            bitmap.recycle();
            window.destroyDrawingCache();

            finish();
        }
    }

    /**
     * Decodes with the smallest power-of-two sample size that keeps the picture within maxPixels.
     */
    private static Bitmap decodeSampledBitmap(String path, int maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example with a 4000 x 3000 picture and a 2,073,600 pixel limit. Sample size 1 gives
        // 12,000,000 pixels, which is over the limit; 2 gives 3,000,000, still over; 4 gives 1000
        // x 750 = 750,000, which fits, so the loop stops at 4. The long cast keeps the product
        // from overflowing an int.
        while ((long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) > maxPixels) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private boolean save(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            // The crop is written as JPEG at full quality. compress returns false if it could not
            // write. The stream is closed in the finally block on every path.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Logger.errorException(TAG, e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Logger.errorException(TAG, e);
                }
            }
        }
    }
}
