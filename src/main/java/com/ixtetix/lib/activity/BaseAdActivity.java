/*
 * Full-screen ad splash that reads the ad image, target URL, display time and close policy from
 * the launching intent. It shows the image with a countdown label and, on leaving, opens the main
 * screen or the new-tip screen depending on the showNewTip extra. Countdown ticks are posted to a
 * handler one second apart, CountdownHandler processes them, and onDestroy drops any tick still
 * pending.
 */
package com.ixtetix.lib.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ex.lib.LogUtils;
import com.ex.lib.asyncImage.AsyncImageView;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.activity.base.BaseActivity;
import com.ixtetix.lib.callback.AdCallback;

public abstract class BaseAdActivity extends BaseActivity implements AdCallback {
    private static final int MSG_COUNTDOWN = 1;
    private int allowClose;
    private TextView skipText;
    private String adUrl;
    private String imgUrl;
    private AsyncImageView contentImage;
    int displayTime;
    Handler handler;
    public boolean showNewTip;

    @Override
    public int getContentViewId() {
        return ResourceIds.Layout.activity_ad;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitlebar().hide();
    }

    @Override
    public void initData() {
        showNewTip = getIntent().getBooleanExtra("showNewTip", false);
        LogUtils.d(TAG, "mShowNewTip = " + showNewTip);
        displayTime = getIntent().getIntExtra("display_time", 0);
        allowClose = getIntent().getIntExtra("allow_close", 0);
        adUrl = getIntent().getStringExtra("url");
        imgUrl = getIntent().getStringExtra("img");

        // Created here because updateSkipText, first called from setViewsValue, posts to it.
        handler = new CountdownHandler(this);
    }

    @Override
    public void findViews() {
        contentImage = (AsyncImageView) findViewById(ResourceIds.Id.ad_iv_content);
        skipText = (TextView) findViewById(ResourceIds.Id.ad_tv_skip);
    }

    @Override
    public void setViewsValue() {
        setOnClickListener(ResourceIds.Id.ad_iv_content);
        setOnClickListener(ResourceIds.Id.ad_tv_skip);
        updateSkipText();
        contentImage.loadImage(imgUrl, ResourceIds.Drawable2.ad_bg_default);
    }

    /**
     * allow_close 1 labels the countdown as skippable and 0 labels it as time remaining, and both
     * post a tick after 1000 ms. Any other value posts nothing and shows the bare skip label only
     * when displayTime is 0. For example, allow_close 0 with display_time 5 shows the remaining
     * label with 5.
     */
    final void updateSkipText() {
        if (allowClose == 1) {
            skipText.setText("跳过  " + displayTime);
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        } else if (allowClose == 0) {
            skipText.setText("剩余  " + displayTime);
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        } else {
            if (displayTime == 0) skipText.setText("跳过");
        }
    }

    protected abstract void onAdClick();

    public String getUrl() {
        return adUrl;
    }

    @Override
    public void skipAd() {
        if (!showNewTip)
            openMain();
        else
            openNewTip();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == ResourceIds.Id.ad_iv_content) {
            // Taps on the image do nothing when there is no target URL.
            if (!TextUtils.isEmpty(adUrl))
                onAdClick();
        } else if (v.getId() == ResourceIds.Id.ad_tv_skip) {
            // The skip label acts only when allow_close is 1; otherwise taps on it are ignored.
            if (allowClose == 1)
                skipAd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps a pending tick from reaching the handler after the activity is gone.
        handler.removeMessages(MSG_COUNTDOWN);
    }
}
