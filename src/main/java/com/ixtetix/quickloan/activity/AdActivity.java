/*
 * Full-screen ad screen that fills in the hooks of BaseAdActivity: a cache folder from
 * StoragePaths, a placeholder image and no icon. A tap on the ad opens its url in
 * AdWebViewActivity and closes this screen. The exits to the main screen and the new-tip screen
 * also finish it.
 */
package com.ixtetix.quickloan.activity;

import android.content.Intent;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.loandetail.StoragePaths;

import lib.hd.activity.base.ad.BaseAdActivity;

public class AdActivity extends BaseAdActivity{

	@Override
	public String getCachePath() {
		return StoragePaths.getAdCacheDir();
	}

	@Override
	public int getPlaceholderResId() {
		return R.mipmap.ad_img_lib_default;
	}

	/**
	 * No icon under the ad.
	 */
	@Override
	public int getIconResId() {
		return 0;
	}

	@Override
	protected void onAdClicked() {
		Intent intent = new Intent(this, AdWebViewActivity.class);
		intent.putExtra("url", getUrl());
		intent.putExtra("js_title", true);
		intent.putExtra("showNewTip", showNewTip);
		startActivity(intent);
		closeAd();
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

	public void closeAd() {
		finish();
	}

}
