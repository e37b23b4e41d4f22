/*
 * Static helpers that animate views through each view's ViewPropertyAnimator: fades, scale,
 * translation and layout width. Also builds ValueAnimators and a started AnimatorSet. Listeners
 * set through setAnimatorListener or setEndCallback apply to the view's later property animations.
 * Durations are in milliseconds and default to 500.
 */
package lib.self.view.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ViewAnimator {

	public final static long DEFAULT_DURATION = 500;

	/**
	 * HIDE and SHOW double as the target alpha values 0 and 1.
	 */
	public final static int HIDE = 0, SHOW = 1;
	public static void fadeOut(View view) {
		fadeOut(view, DEFAULT_DURATION);
	}
	public static void fadeOut(View view, long duration) {
		animateAlpha(view, HIDE, duration);
	}

	public static void fadeIn(View view) {
		fadeIn(view, DEFAULT_DURATION);
	}

	public static void fadeIn(View view, long duration) {
		animateAlpha(view, SHOW, duration);
	}

	/**
	 * The alpha parameter is an int, so only whole values such as 0 and 1 can be given; duration 0
	 * applies the change without animation time.
	 */
	public static void setAlpha(View view, int alpha) {
		animateAlpha(view, alpha, 0);
	}

	/**
	 * No explicit start is needed, because ViewPropertyAnimator begins on its own shortly after
	 * the call.
	 */
	public static void animateAlpha(View view, int alpha, long duration) {
		view.animate().setDuration(duration).alpha(alpha);
	}

	public static void animateScaleX(View target, float scale, long duration) {
		target.animate().setDuration(duration)
			.scaleX(scale);
	}

	public static void animateWidthLinear(View target, int width, long duration) {
		animateWidth(target, width, duration, new LinearInterpolator());
	}

	/**
	 * ObjectAnimator finds setWidth and getWidth on the accessor through the "width" name. With
	 * one target value, the start value comes from getWidth, which is the current layout params
	 * width. For match-parent or wrap-content that value is a negative constant, not pixels.
	 */
	public static void animateWidth(View view, int width, long duration, Interpolator i) {
		ObjectAnimator oa = ObjectAnimator
				.ofInt(new WidthAccessor(view), "width", width)
				.setDuration(duration);
		oa.setInterpolator(i);
		oa.start();
	}

	// Exposes the layout width as the "width" property for ObjectAnimator.
	public static class WidthAccessor {
		private View target;

		public WidthAccessor(View v) {
			target = v;
		}
		public int getWidth() {
			return target.getLayoutParams().width;
		}
		public void setWidth(int width) {
			// Writing the layout params alone does not relayout, so requestLayout applies each
			// animated width.
			target.getLayoutParams().width = width;
			target.requestLayout();
		}
	}

	public static ValueAnimator createIntAnimator(int fromWidth, int toWidth) {
		return createIntAnimatorWithDuration(fromWidth, toWidth, DEFAULT_DURATION);
	}

	public static ValueAnimator createIntAnimatorWithDuration(int start, int end, long duration) {
		final ValueAnimator layoutAnimator = ValueAnimator.ofInt(start, end);
		layoutAnimator.setDuration(duration);
		return layoutAnimator;
	}

	public static ValueAnimator createFloatAnimator(float start, float end, long duration) {
		final ValueAnimator layoutAnimator = ValueAnimator.ofFloat(start, end);
		layoutAnimator.setDuration(duration);
		return layoutAnimator;
	}

	public static void translateTo(View view, float targetCenterX, float targetCenterY) {
		playScaleAt(view, 1f, targetCenterX, targetCenterY, DEFAULT_DURATION);
	}

	public static void translateToWithDuration(View view, float targetCenterX,
			float targetCenterY, long durationMills) {
		playScaleAt(view, 1f, targetCenterX, targetCenterY, durationMills);
	}

	public static ViewPropertyAnimator createScaleAt(View target, float scale, float targetCenterX,
			float targetCenterY, long mDuration) {
		ViewPropertyAnimator animator = target.animate();
		animator.setDuration(mDuration);

		animator.scaleX(scale);
		animator.scaleY(scale);

		// With the default centered pivot, scaling pulls the visible edges in by half the lost
		// size. Subtracting that offset puts the scaled view's visible top-left at the target
		// point. E.g. width 200 and scale 0.5 give offset 50, so x = targetCenterX - 50 and the
		// visible left edge lands at targetCenterX. Scale 1 gives offset 0.
		final float mScaledWidthOffset = (target.getWidth() * (1f - scale)) / 2;
		final float mScaledHeightOffset = (target.getHeight() * (1f - scale)) / 2;

		animator.x(targetCenterX - mScaledWidthOffset);
		animator.y(targetCenterY - mScaledHeightOffset);

		return animator;
	}

	public static void playScaleAt(View target, float scale, float targetCenterX, float targetCenterY, long mDuration) {
		ViewPropertyAnimator animator = createScaleAt(target, scale, targetCenterX, targetCenterY, mDuration);
		animator.start();
	}

	public static void scaleAtInstant(View target, float targetCenterX, float targetCenterY) {
		// Duration 0 with scale 1 moves the view to the point without visible animation.
		translateToWithDuration(target, targetCenterX, targetCenterY, 0);
	}

	public static void animateYBy(View target, float dyPx) {
		ViewPropertyAnimator animator = target.animate();
		animator.setDuration(DEFAULT_DURATION);
		animator.yBy(dyPx);
		animator.start();
	}
	
	public static void animateYByDuration(View target, float dyPx, int duration) {
		ViewPropertyAnimator animator = target.animate();
		animator.setDuration(duration);
		animator.yBy(dyPx);
		animator.start();
	}

	public static void animateYTo(View target, float dyPx) {
		ViewPropertyAnimator animator = target.animate();
		animator.setDuration(DEFAULT_DURATION);
		animator.y(dyPx);
		animator.start();
	}

	public static void setAnimatorListener(View target, Animator.AnimatorListener listener) {
		ViewPropertyAnimator animator = target.animate();
		animator.setListener(listener);
	}

	/**
	 * View.animate returns the same animator on each call, so this replaces any earlier listener
	 * and fires for the next animation that ends.
	 */
	public static void setEndCallback(View target,
			final AnimationEndCallback callback) {
		ViewPropertyAnimator animator = target.animate();
		animator.setListener(new AnimatorEndListener(animator, callback));
	}

	/**
	 * The set is already started when it is returned; callers can keep it to cancel it or add
	 * listeners.
	 */
	public static AnimatorSet playTogether(Animator... a) {
		AnimatorSet s = new AnimatorSet();
		s.playTogether(a);
		s.start();
		return s;
	}

}
