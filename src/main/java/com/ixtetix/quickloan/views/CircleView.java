/*
 * Draws a pulsing circle. startAnim runs a repeating animator whose value, stored in fraction,
 * drives the radius and the alpha in onDraw. stopAnim cancels that animator and resets fraction.
 */
package com.ixtetix.quickloan.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtetix.quickloan.R;

/**
 * Shows that a recording is running: a circle that grows from the centre and fades, once a
 * second, until stopAnim.
 */
public class CircleView extends View {

	private static final long PERIOD_MILLIS = 1000;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ValueAnimator animator;
	private float fraction;

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(getResources().getColor(R.color.blue_global));
	}

	public void startAnim() {
		// Stopping first means a second startAnim never leaves an older animator running alongside
		// the new one.
		stopAnim();
		animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(PERIOD_MILLIS);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				fraction = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	public void stopAnim() {
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
		// With fraction 0, onDraw draws a circle of radius 0, so nothing shows.
		fraction = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// At fraction 0.5 the alpha is 127 and the radius a quarter of the smaller side.
		paint.setAlpha((int) (255 * (1 - fraction)));
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * fraction, paint);
	}
}
