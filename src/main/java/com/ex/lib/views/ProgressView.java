/*
 * An ImageView that loads an animation resource in its constructor, overrides its duration, plays
 * it on start() and removes it on stop().
 */
package com.ex.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ex.lib.ResourceIds;

public class ProgressView extends ImageView {

	private Animation animation;

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.CENTER_INSIDE);
		// Both hooks run from the constructor, so overrides run before a subclass's own fields are
		// initialised.
		animation = getLoadingAnim();
		animation.setDuration(getLoadingDuration());
	}

	public void start() {
		startAnimation(animation);
	}
	
	public void stop() {
		clearAnimation();
	}

	protected Animation getLoadingAnim() {
		return AnimationUtils.loadAnimation(getContext(), ResourceIds.AnimIds.rotate_infinite);
	}

	protected long getLoadingDuration() {
		return 500;
	}

}
