package com.ixtetix.quickloan.activity.FAQs;

import android.view.animation.Animation;

/**
 * While the question looks for answers, each turn of the circle counts one more person it was
 * pushed to.
 */
class NewAskResultsAnimationListener implements Animation.AnimationListener {

	private final NewAskResultsActivity activity;

	NewAskResultsAnimationListener(NewAskResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		activity.pageIndex++;
		activity.pushNumberText.setText(String.valueOf(activity.pageIndex));
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
