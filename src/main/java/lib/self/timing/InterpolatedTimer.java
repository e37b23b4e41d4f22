/*
 * Turns wall-clock time into an animation progress from 0 to 1. setup stores the duration, delay
 * and interpolator kind, start records the start time shifted by the delay, and getProgress maps
 * elapsed time through the interpolator.
 */
package lib.self.timing;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class InterpolatedTimer {

	public enum InterpolatorType {
		ENone, EDecelerate, EOvershoot, ELinear
	}

	private Interpolator interpolator = null;
	private InterpolatorType type = InterpolatorType.ENone;

	private long startTime, delay, duration;

	public static final int INITIAL_STATE = 1;

	/**
	 * A new interpolator is created only when the type changes, so repeated setup calls with the
	 * same type keep the existing instance.
	 */
	public void setup(long duration, InterpolatorType type, long delay) {

		if (this.duration != duration) {
			this.duration = duration;
		}

		if (this.type != type) {
			this.type = type;
			switch (this.type) {
			case EDecelerate:
				interpolator = new DecelerateInterpolator();
				break;
			case EOvershoot:
				interpolator = new OvershootInterpolator();
				break;
			case ELinear:
				interpolator = new LinearInterpolator();
				break;
			}
		}

		if (this.delay != delay) {
			this.delay = delay;
		}

	}

	public float getProgress() {
		final long elapsed = System.currentTimeMillis() - startTime;
		float result;

		// Until the delay has passed, elapsed is negative and progress stays 0; at or past the
		// duration it is pinned to 1.
		if (elapsed < 0)
			result = 0;
		else if (elapsed >= duration)
			result = 1;
		else {
			// E.g. duration 400 ms and elapsed 100 ms give a linear 0.25, which is returned
			// unchanged when no interpolator is set.
			float linearScale = elapsed / (float)duration;
			result = interpolator == null ? linearScale : interpolator.getInterpolation(linearScale);
		}
		return result;
	}

	public void start() {
		startTime = System.currentTimeMillis() + delay;
	}

	public Interpolator getInterpolator() {
		return interpolator;
	}

	public long getDelay() {
		return delay;
	}

	public long getDuration() {
		return duration;
	}
}
