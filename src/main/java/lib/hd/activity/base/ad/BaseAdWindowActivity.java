/*
 * Small dialog-style ad. The url and image path arrive as the "url" and "img" extras, and the
 * image is loaded from a local cache file named after the path's last segment, with a close icon
 * beside it. Any click on the close icon or the image finishes the dialog; an image click first
 * runs the subclass's onAdClicked.
 */
package lib.hd.activity.base.ad;

import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import lib.hd.AppResources;
import lib.hd.activity.base.BaseDialogActivity;
import lib.self.network.image.NetworkImageView;

/**
 * 小窗口对话框风格的广告页
 */
public abstract class BaseAdWindowActivity extends BaseDialogActivity {

    private String imgPath;
    private final String filePrefix = "file://";

    private ImageView closeView;
    private NetworkImageView adImage;

    public String url;

    @Override
    public int getContentViewId() {
        return AppResources.layout.activity_ad_window;
    }

    @DrawableRes
    public int getPlaceholderResId() {
        return 0;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("url");
        // The "img" extra is required, because setViewsValue calls lastIndexOf on it without a
        // null check.
        imgPath = getIntent().getStringExtra("img");
    }

    @Override
    public void findViews() {
        closeView = (ImageView) findViewById(AppResources.id.ad_window_iv_close);
        adImage = (NetworkImageView) findViewById(AppResources.id.ad_window_iv_img);
    }

    @Override
    public void setViewsValue() {
        int start = imgPath.lastIndexOf("/") + 1;
        String fileName = filePrefix + getCachePath() + imgPath.substring(start, imgPath.length());
        adImage.setImageUrl(fileName, getPlaceholderResId());
        closeView.setImageResource(getIconResId());
        setOnClickListener(AppResources.id.ad_window_iv_close);
        setOnClickListener(AppResources.id.ad_window_iv_img);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon and the image get this listener, so any other click came from the
        // close icon and just finishes.
        if (v.equals(adImage)) {
            onAdClicked();
        }
        finish();
    }

    public abstract String getCachePath();

    @DrawableRes
    public abstract int getIconResId();

    protected abstract void onAdClicked();
}
