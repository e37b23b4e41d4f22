/*
 * Splash advertisement screen that gives the base ad activity its layout, placeholder and icon
 * images and cache folder, and decides where each exit leads. Tapping the ad opens its URL in
 * AdWebViewActivity together with the showNewTip flag, while the other exits go to the main screen
 * or the new-tip screen. Each of these exits finishes this activity.
 */
package com.ixtetix.quickloan.activity.ad;

import android.content.Intent;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.NewTipActivity;
import com.ixtetix.quickloan.loandetail.StoragePaths;

import lib.hd.activity.base.ad.BaseAdActivity;

public class AdActivity extends BaseAdActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_ad_full;
    }

    @Override
    public int getPlaceholderResId() {
        return R.mipmap.ad_img_lib_default;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.splash_icon_bottom;
    }

    @Override
    public String getCachePath() {
        return StoragePaths.getAdCacheDir();
    }

    @Override
    protected void onAdClicked() {
        Intent intent = new Intent(AdActivity.this, AdWebViewActivity.class);
        intent.putExtra("url", getUrl());
        intent.putExtra("js_title", true);
        intent.putExtra("showNewTip", showNewTip);
        startActivity(intent);

        finish();
    }

    @Override
    public void goToMain() {
        startActivity(MainActivity.class);

        finish();
    }

    @Override
    public void goToNewTip() {
        startActivity(NewTipActivity.class);

        finish();
    }
}
