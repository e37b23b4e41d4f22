/*
 * Full-screen ad built from an ItemConfig passed in the intent, which gives the display time,
 * whether skipping is allowed, the click url and the image path. After setViewsValue draws the
 * first skip text, refreshSkipText and AdCountdownHandler form a one-second loop: each refresh
 * posts message 1, and each message decrements displayTime and refreshes again. When the count is
 * already 0 the handler calls onError, which leaves through goToNewTip or goToMain; tapping skip
 * does the same when allowed. Subclasses supply the image cache directory, placeholder, icon and
 * click action.
 */
package lib.hd.activity.base.ad;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.hd.AppResources;
import lib.hd.activity.base.BaseActivity;
import lib.hd.callback.LocationStateCallback;
import lib.hd.b.item.ItemConfig;
import lib.self.network.image.NetworkImageView;

/**
 * 广告页, 倒计时结束后自动跳转
 */
public abstract class BaseAdActivity extends BaseActivity implements LocationStateCallback {
    private Handler handler;
    /**
     * Package-private because AdCountdownHandler decrements it. With display_time 3 the text shows
     * 3, 2, 1 and 0 one second apart, and onError runs one second after 0, about four seconds in
     * all.
     */
    int displayTime;
    // intent
    public boolean showNewTip;

    private boolean allowClose;// 是否允许用户直接跳过

    private TextView tvSkip;
    private NetworkImageView adImage;
    private ImageView adIcon;
    private String url, imgPath;
    private final int adType = 1;
    private final int delayMillis = 1000;
    private final String filePrefix = "file://";

    private ItemConfig guideAd;

    @Override
    public int getContentViewId() {
        return AppResources.layout.activity_ad;
    }

    @Override
    public void initTitleBar() {
        getTitleBar().gone();
    }

    @Override
    public void initData() {
        showNewTip = getIntent().getBooleanExtra("showNewTip", false);
        // The guideAd extra is required, since the next lines read from it without a null check.
        guideAd = (ItemConfig) getIntent().getSerializableExtra("guideAd");
        displayTime = guideAd.getInt(ItemConfig.ItemField.display_time);
        allowClose = guideAd.getBoolean(ItemConfig.ItemField.allow_close);
        url = guideAd.getString(ItemConfig.ItemField.url);
        imgPath = guideAd.getString(ItemConfig.ItemField.img);
        // Created here so it exists before setViewsValue's first refreshSkipText posts to it.
        handler = new AdCountdownHandler(this);
    }

    @Override
    public void findViews() {
        adImage = (NetworkImageView) findViewById(AppResources.id.ad_iv_img);
        adIcon = (ImageView) findViewById(AppResources.id.ad_iv_icon);
        tvSkip = (TextView) findViewById(AppResources.id.ad_tv_skip);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(AppResources.id.ad_iv_img);
        setOnClickListener(AppResources.id.ad_tv_skip);
        refreshSkipText();

        int start = imgPath.lastIndexOf("/") + 1;
        String fileName = filePrefix + getCachePath() + imgPath.substring(start, imgPath.length());
        adImage.setImageUrl(fileName, getPlaceholderResId());

        // A value of 0 means the subclass has no icon, so the icon view keeps its layout state.
        if (getIconResId() != 0) {
            adIcon.setImageResource(getIconResId());
        }
    }

    /**
     * Each call writes the label with the current count and posts the next tick one second later;
     * "跳过" (skip) marks a skippable ad, "剩余" (remaining) one that must run out.
     */
    final void refreshSkipText() {
        if (allowClose) {
            tvSkip.setText("跳过  " + displayTime);
            handler.sendEmptyMessageDelayed(1, delayMillis);
        } else if (!allowClose) {
            tvSkip.setText("剩余  " + displayTime);
            handler.sendEmptyMessageDelayed(1, delayMillis);
        } else if (displayTime == 0) {
            tvSkip.setText("跳过");
        }
    }

    public String getUrl() {
        return url;
    }

    @Override
    protected boolean needHandleKeyBackEvent() {
        return true;
    }

    @Override
    protected void handleKeyBackEvent() {
    }

    @Override
    public void onError() {
        if (showNewTip) {
            goToNewTip();
        } else {
            goToMain();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tap on the image does nothing without a click url, and a tap on the skip text ends the
        // ad early only when allow_close is set.
        if (v.getId() == AppResources.id.ad_iv_img) {
            if (!TextUtils.isEmpty(url)) {
                onAdClicked();
            }
        } else if (v.getId() == AppResources.id.ad_tv_skip) {
            if (allowClose) {
                onError();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so the handler neither decrements nor calls onError after the
        // activity is destroyed.
        handler.removeMessages(1);
    }

    @Override
    protected void startInAnim() {
        startActSwitchAnim(AppResources.anim.no_effct, AppResources.anim.hold);
    }

    public abstract String getCachePath();

    public abstract int getPlaceholderResId();

    protected abstract void onAdClicked();

    public abstract int getIconResId();
}
