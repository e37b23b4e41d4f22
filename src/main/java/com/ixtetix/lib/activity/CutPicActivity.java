/*
 * Cropping screen for the image at the intent's pic_path. It shows the picture upright, correcting
 * EXIF rotation, in a photo view with a fixed cut frame drawn over it. On confirm it saves the
 * on-screen pixels inside that frame. The crop is taken from the window's drawing cache rather
 * than from the source file, so it captures what is drawn under the frame. Confirm sets RESULT_OK
 * only if the JPEG was written; the left button just finishes.
 */
package com.ixtetix.lib.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;

import com.ex.lib.AppEx;
import com.ex.lib.LogUtils;
import com.ex.lib.ex.activity.ActivityEx;
import com.ex.lib.tools.DeviceUtil;
import com.ex.lib.util.bitmap.BitmapSaver;
import com.ex.lib.util.bitmap.BitmapUtil;
import com.ex.lib.view.photoViewer.AsyncPhotoView;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.util.CityFilePaths;

import java.io.File;
import java.io.IOException;

public class CutPicActivity extends ActivityEx {

    private String picPath;

    private AsyncPhotoView photoView;
    private View cutView;

    @Override
    public int getContentViewId() {
        return ResourceIds.Layout.activity_cut_pic;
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
        photoView = (AsyncPhotoView) findViewById(ResourceIds.Id.set_portrait_photo_view);
        cutView = findViewById(ResourceIds.Id.set_portrait_v_cut);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(ResourceIds.Id.cut_pic_tv_left);
        setOnClickListener(ResourceIds.Id.cut_pic_tv_right);

        Bitmap bitmap = null;
        try {
            ExifInterface exif = new ExifInterface(picPath);
            if (exif != null) {
                // A missing tag reads as 0, which, like normal orientation and the flip values,
                // maps to no rotation.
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

                // Only a rotated photo is decoded here. Rotation 0 leaves bitmap null, and the
                // photo view then loads the file itself.
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);

                    // Decoded with the screen's pixel count as the size argument (1080 x 1920
                    // gives 2,073,600), then copied through the rotation matrix. The unrotated
                    // source is recycled once the copy exists.
                    Bitmap bit = BitmapUtil.decodeSampledBitmap(picPath, AppEx.getScreenParams().width * AppEx.getScreenParams().height);
                    bitmap = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true);
                    bit.recycle();
                }
            }
        } catch (IOException e) {
            // An unreadable file or EXIF block is logged and falls back to the direct load below.
            LogUtils.logException(TAG, e);
        }

        if (bitmap == null)
            photoView.loadLocalImage(picPath, AppEx.getScreenParams().width * AppEx.getScreenParams().height, 0);
        else
            photoView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.Id.cut_pic_tv_left) {
            finish();
        } else {
            // Every click except the left button confirms, and confirming renders the whole window
            // into its drawing cache.
            getDecorView().setDrawingCacheEnabled(true);
            getDecorView().buildDrawingCache();
            Bitmap bitmap = getDecorView().getDrawingCache();

            int[] location = new int[2];
            cutView.getLocationOnScreen(location);
            // getLocationOnScreen counts the status bar while the cache starts below it, so the
            // status bar height is taken off y.
            location[1] -= DeviceUtil.getStatusBarHeight(this);
            // Crops one pixel inside each edge of the frame. For example, a 400 x 400 frame at
            // screen (40, 300) with a 50 px status bar yields the region from (41, 251), sized 398
            // x 398.
            bitmap = Bitmap.createBitmap(bitmap, location[0] + 1, location[1] + 1, cutView.getWidth() - 2,
                    cutView.getHeight() - 2);

            // Saved as JPEG at quality 100 to the shared cut path. A failed save leaves the result
            // unset, which the caller receives as RESULT_CANCELED.
            if (BitmapSaver.save(bitmap, new File(CityFilePaths.getCutPicFilePath()), 100,
                    Bitmap.CompressFormat.JPEG))
                setResult(RESULT_OK);

            // Frees the cropped copy and the window cache before closing.
            bitmap.recycle();
            getDecorView().destroyDrawingCache();

            finish();
        }
    }
}
