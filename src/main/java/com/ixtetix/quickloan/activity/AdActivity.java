package com.ixtetix.quickloan.activity;

import android.content.Intent;

import com.ixtetix.lib.activity.BaseAdActivity;

/**
 * Ad splash screen; every exit path finishes it, so Back never returns to the ad.
 */
public class AdActivity extends BaseAdActivity{

	@Override
	protected void onAdClick() {
		// The ad opens in a web view; closing afterwards removes the splash from the back stack.
		Intent intent = new Intent(this, AdWebViewActivity.class);
		intent.putExtra("url", getUrl());
		intent.putExtra("js_title", true);
		intent.putExtra("showNewTip", showNewTip);
		startActivity(intent);
		closeAd();
	}

	@Override
	public void toMain() {
		startActivity(MainActivity.class);
		finish();
	}
	


	@Override
	public void toNewTip() {
		startActivity(NewTipActivity.class);
		finish();
	}

	@Override
	public void closeAd() {
		finish();
	}

}
