/*
 * Web page for an ad link that appends AppConstants.USER_AGENT to the page's original user agent;
 * each exit to the main or new-tip screen also finishes it.
 */
package com.ixtetix.quickloan.activity;

import com.ixtetix.quickloan.AppConstants;

import lib.hd.activity.base.ad.BaseAdWebViewActivity;

public class AdWebViewActivity extends BaseAdWebViewActivity{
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

	@Override
	public String buildUserAgent(String originUA) {
		return originUA + AppConstants.USER_AGENT;
	}
}
