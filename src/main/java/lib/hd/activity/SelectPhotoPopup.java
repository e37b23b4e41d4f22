/*
 * Routes through up to three external screens and uses the request codes to tell which one
 * returned: first the gallery pick or the camera, then the crop screen when cropping is on.
 * photoPath carries the chosen file between steps and survives recreation through the saved
 * instance state. Any result other than RESULT_OK closes the popup without a result. With cropping
 * on, the caller gets the crop file's path rather than the source path.
 */
package lib.hd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lib.hd.AppResources;
import lib.hd.activity.base.BasePopupActivity;
import lib.hd.util.FilePaths;
import lib.hd.util.ImageUtil;

/**
 * Picks a photo from the gallery or the camera and, unless extra "pic_need_cut" is false, crops it.
 * The result extra "pic_path" holds the picture's path.
 */
public class SelectPhotoPopup extends BasePopupActivity {
    /**
     * Source image path, set from the camera target or from the gallery URI and read when starting
     * the crop or when returning without a crop.
     */
    private String photoPath;

    private static final int REQUEST_SELECT_PHOTO = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_CUT_PHOTO = 3;
    private boolean needCut;

    @Override
    public int getContentViewId() {
        return AppResources.layout.popup_select_photo;
    }

    @Override
    public void initData() {
        // Defaults to true, so a caller must pass false to skip the crop step.
        needCut = getIntent().getBooleanExtra("pic_need_cut", true);
    }

    @Override
    public void findViews() {
    }

    @Override
    public void setViewsValue() {
        findViewById(AppResources.id.popup_tv_cancel).setOnClickListener(this);
        findViewById(AppResources.id.popup_tv_select).setOnClickListener(this);
        findViewById(AppResources.id.popup_tv_take_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.id.popup_tv_cancel)
            finish();
        else if (id == AppResources.id.popup_tv_select)
            ImageUtil.startPick(this, REQUEST_SELECT_PHOTO);
        else if (id == AppResources.id.popup_tv_take_photo) {
            // The camera writes to this path. It is kept in the field, saved with the instance
            // state, and read back when the camera returns.
            photoPath = FilePaths.getPhotographPath();
            ImageUtil.startCamera(this, photoPath, REQUEST_TAKE_PHOTO);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under photo_path, the same key that onRestoreInstanceState reads.
        outState.putString("photo_path", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photo_path");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, photo or crop ends the popup with the default cancelled result.
        if (resultCode != RESULT_OK)
            finish();
        else {
            if (needCut) {
                switch (requestCode) {
                    case REQUEST_SELECT_PHOTO:
                        // Without data the popup stays open and no crop starts.
                        if (data != null) {
                            photoPath = ImageUtil.getPathFromUri(data.getData());
                            ImageUtil.startCutPic(this, photoPath, REQUEST_CUT_PHOTO);
                        }
                        break;
                    case REQUEST_TAKE_PHOTO:
                        // Uses the path chosen in onClick, or the restored path if the activity
                        // was recreated while the camera was open.
                        ImageUtil.startCutPic(this, photoPath, REQUEST_CUT_PHOTO);
                        break;
                    case REQUEST_CUT_PHOTO:
                        Intent result = new Intent();
                        // Returns the crop file's path from FilePaths, not photoPath.
                        result.putExtra("pic_path", FilePaths.getCutPicFilePath());
                        setResult(RESULT_OK, result);
                        finish();
                        break;
                }
            } else {
                // Without cropping, only a gallery result needs its path resolved. A camera result
                // already has photoPath, falls through the switch and is returned as it is.
                switch (requestCode) {
                    case REQUEST_SELECT_PHOTO:
                        // With no data the method returns early, leaving the popup open and no
                        // result set.
                        if (data != null)
                            photoPath = ImageUtil.getPathFromUri(data.getData());
                        else
                            return;
                        break;
                }

                Intent result = new Intent();
                result.putExtra("pic_path", photoPath);
                setResult(RESULT_OK, result);
                finish();
            }
        }
    }
}
