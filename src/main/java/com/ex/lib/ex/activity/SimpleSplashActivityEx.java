/*
 * Splash screen that shows in its layout the image whose resource id the subclass returns from
 * getSplashImageResId, and leaves all other splash behaviour to SplashActivityEx.
 */
package com.ex.lib.ex.activity;

import android.widget.ImageView;

import com.ex.lib.R;

public abstract class SimpleSplashActivityEx extends SplashActivityEx {

	private ImageView splashImage;

	@Override
	public int getContentViewId() {
		return R.layout.activity_splash_ex;
	}

	@Override
	public void findViews() {
		super.findViews();
		splashImage = (ImageView) findViewById(R.id.splash_iv);
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		// splashImage is set in findViews, so that must run first.
		splashImage.setImageResource(getSplashImageResId());
	}

	protected abstract int getSplashImageResId();

}
