/*
 * Builds a RelativeLayout holding one ImageView sized from two styleable dimensions, and prepares
 * an animation loaded from a resource with a fixed duration. Subclasses can swap the animation or
 * its duration by overriding getLoadingAnim and getLoadingDuration.
 */
package com.ex.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ex.lib.ResourceIds;
import com.ex.lib.tools.DensityUtil;
import com.ex.lib.util.LayoutUtils;

public class LoadingView extends RelativeLayout {

	private static final int DEFAULT_WIDTH = 20;
	private static final int DEFAULT_HEIGHT = 20;

	private ImageView imageView;
	private Animation animation;

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.loading_view);
		// Index 0 is the width and index 1 the height; an unset attribute yields -999, which
		// DensityUtil receives together with the default.
		int designatedWidth = typedArray.getDimensionPixelOffset(0, -999);
		int w = DensityUtil.getDimension(getContext(), designatedWidth, DEFAULT_WIDTH);
		int designatedHeight = typedArray.getDimensionPixelOffset(1, -999);
		int h = DensityUtil.getDimension(getContext(), designatedHeight, DEFAULT_HEIGHT);
		// Recycled once both values are read; the TypedArray must not be touched afterwards.
		typedArray.recycle();
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		LayoutParams lp = LayoutUtils.LayoutParamsFactory.create(w, h);
		addView(imageView, lp);
		animation = getLoadingAnim();
		animation.setDuration(getLoadingDuration());
	}

	protected Animation getLoadingAnim() {
		return AnimationUtils.loadAnimation(getContext(), ResourceIds.AnimIds.rotate_infinite);
	}

	protected long getLoadingDuration() {
		return 500;
	}

}
