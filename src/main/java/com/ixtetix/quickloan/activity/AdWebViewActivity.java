package com.ixtetix.quickloan.activity;

import com.ixtetix.lib.activity.BaseAdWebViewActivity;

public class AdWebViewActivity extends BaseAdWebViewActivity{
	/**
	 * Same exits as the splash screen: open the next screen, then finish this one.
	 */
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
}
