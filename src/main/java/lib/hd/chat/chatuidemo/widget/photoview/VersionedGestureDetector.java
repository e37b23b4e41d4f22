package lib.hd.chat.chatuidemo.widget.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Turns raw touch events into drag, fling and scale callbacks. create() picks the subclass from
 * the platform version, and each subclass adds to the handling of the one before it.
 */
public abstract class VersionedGestureDetector {

	static final String TAG = "VersionedGestureDetector";

	OnGestureListener listener;

	/** Picks the detector implementation that fits the running platform version. */
	public static VersionedGestureDetector create(Context context, OnGestureListener listener) {
		final int sdkVersion = Build.VERSION.SDK_INT;
		VersionedGestureDetector detector;
		if (sdkVersion < Build.VERSION_CODES.ECLAIR) {
			detector = new BaseGestureDetector(context);
		} else if (sdkVersion < Build.VERSION_CODES.FROYO) {
			detector = new PointerTrackingGestureDetector(context);
		} else {
			detector = new ScaleGestureDetectorImpl(context);
		}
		// The listener is set here and not in any constructor. onDrag, onFling and onScale are
		// called without a null check, so it must be set before the first event.
		detector.listener = listener;

		return detector;
	}

	public abstract boolean onTouchEvent(MotionEvent e);

	public abstract boolean isInProgress();

	public interface OnGestureListener {
		public void onDrag(float dx, float dy);

		public void onFling(float startX, float startY, float velocityX, float velocityY);

		public void onScale(float scaleFactor, float focusX, float focusY);
	}

	private static class BaseGestureDetector extends VersionedGestureDetector {

		private VelocityTracker velocityTracker;
		private boolean isDragging;

		float lastX;
		float lastY;

		final float touchSlop;
		final float minFlingVelocity;

		public BaseGestureDetector(Context context) {
			final ViewConfiguration configuration = ViewConfiguration.get(context);
			minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
			touchSlop = configuration.getScaledTouchSlop();
		}

		float getX(MotionEvent e) {
			return e.getX();
		}

		float getY(MotionEvent e) {
			return e.getY();
		}

		@Override
		public boolean isInProgress() {
			// This variant does no pinch handling, so it is never in progress.
			return false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					// A new tracker is obtained for each gesture and released on UP or CANCEL.
					velocityTracker = VelocityTracker.obtain();
					velocityTracker.addMovement(ev);

					lastX = getX(ev);
					lastY = getY(ev);

					isDragging = false;
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					final float x = getX(ev);
					final float y = getY(ev);

					final float dx = x - lastX;
					final float dy = y - lastY;

					// Dragging stays on until the next DOWN. lastX/lastY do not move before the
					// slop is crossed, so the first onDrag carries the whole distance. With a slop
					// of 8 px, a first move of 10 px gives onDrag(10, 0).
					if (!isDragging) {
						// Use Pythagoras to see if drag length is larger than
						// touch slop
						isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
					}

					if (isDragging) {
						listener.onDrag(dx, dy);
						lastX = x;
						lastY = y;

						if (velocityTracker != null)
							velocityTracker.addMovement(ev);
					}
					break;
				}
				// There is no break after this block, so control falls through to the recycle step
				// below. The tracker is released on every UP, fling or not.
				case MotionEvent.ACTION_UP: {
					if (isDragging && velocityTracker != null) {
						lastX = getX(ev);
						lastY = getY(ev);

						// Compute velocity within the last 1000ms
						velocityTracker.addMovement(ev);
						// A unit of 1000 makes the velocities pixels per second.
						velocityTracker.computeCurrentVelocity(1000);

						final float vX = velocityTracker.getXVelocity();
						final float vY = velocityTracker.getYVelocity();

						// If the velocity reaches minVelocity, call listener
						if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
							// The velocities are negated, so a swipe to the right reports a
							// negative velocityX.
							listener.onFling(lastX, lastY, -vX, -vY);
						}
					}
				}
				// Recycle Velocity Tracker
				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
				case MotionEvent.ACTION_CANCEL: {
					// Recycle Velocity Tracker
					if (velocityTracker != null) {
						velocityTracker.recycle();
						velocityTracker = null;
					}
					break;
				}
			}
			// Returns true even for ignored actions, so the whole event stream stays with this
			// detector.
			return true;
		}
	}

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	private static class PointerTrackingGestureDetector extends BaseGestureDetector {

		private static final int INVALID_POINTER_ID = -1;

		private int activePointerId = INVALID_POINTER_ID;
		/**
		 * Pointer indexes can change between events, so the index is looked up again from the id
		 * on every event.
		 */
		private int activePointerIndex = 0;

		public PointerTrackingGestureDetector(Context context) {
			super(context);
		}

		@Override
		float getX(MotionEvent e) {
			float x = 0f;

			try {
				x = e.getX(activePointerIndex);
			} catch (Exception e1) {
				x = e.getX();
			}
			return x;
		}

		@Override
		float getY(MotionEvent e) {
			float y = 0f;

			try {
				y = e.getY(activePointerIndex);
			} catch (Exception e1) {
				y = e.getY();
			}

			return y;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			// The mask strips the pointer-index bits, so that POINTER_UP can match for any finger.
			switch (ev.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: {
					activePointerId = ev.getPointerId(0);
					break;
				}
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL: {
					activePointerId = INVALID_POINTER_ID;
					break;
				}
				case MotionEvent.ACTION_POINTER_UP: {
					final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
							>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
					final int pointerId = ev.getPointerId(pointerIndex);
					if (pointerId == activePointerId) {
						// The active pointer went up, so hand over to the other one
						final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
						activePointerId = ev.getPointerId(newPointerIndex);
						// The last position is reset to the new pointer so that the next move
						// delta does not jump.
						lastX = ev.getX(newPointerIndex);
						lastY = ev.getY(newPointerIndex);
					}
					break;
				}
			}

			// With no active pointer this looks up id 0 and may return -1. getX/getY then fall
			// back to the first pointer.
			activePointerIndex = ev.findPointerIndex(
					activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
			return super.onTouchEvent(ev);
		}
	}

	@TargetApi(Build.VERSION_CODES.FROYO)
	private static class ScaleGestureDetectorImpl extends PointerTrackingGestureDetector {

		/**
		 * Field initializers run before the constructor body, so scaleListener already exists when
		 * the detector is built.
		 */
		private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleListener(this);

		private final ScaleGestureDetector scaleDetector;

		public ScaleGestureDetectorImpl(Context context) {
			super(context);
			this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
		}

		@Override
		public boolean isInProgress() {
			return scaleDetector.isInProgress();
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			// The scale detector sees every event first. Drag and fling handling still runs during
			// a pinch.
			scaleDetector.onTouchEvent(ev);

			return super.onTouchEvent(ev);
		}
	}
}
