/*
 * On each animation frame, parses the animator's current value as an int and shows it on the bar's
 * label as text such as 42%, but only for 1 through 99; at 0, 100 or beyond the label is hidden.
 */
package com.ixtetix.quickloan.views;

import android.animation.ValueAnimator;
import android.view.View;

class ProgressTextListener implements ValueAnimator.AnimatorUpdateListener {
	final TipProgressBar bar;
	ProgressTextListener(TipProgressBar bar) {
		this.bar=bar;
	}
	@Override
	public void onAnimationUpdate(
			ValueAnimator animation) {
		String value =animation.getAnimatedValue()
				.toString();
		if(Integer.valueOf(value) <= 99 &&Integer.valueOf(value) >= 1){
			bar.tipText.setVisibility(View.VISIBLE);
			bar.tipText.setText((value+"%"));
		} else {
			bar.tipText.setVisibility(View.INVISIBLE);
		}
	}
}
