/*
 * Scrolls a bitmap sideways in an endless loop. Each tick reads a one-second linear TickTimer and
 * sets offset to that fraction of the width. onDraw draws the bitmap shifted right by offset and
 * fills the gap at the left with the bitmap's rightmost offset pixels, so the picture wraps
 * around. width, height and bitmap are left to the pre-draw listener that is given this view.
 */
package com.ixtetix.lib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ex.lib.anim.ArcController;
import com.ex.lib.anim.OnTimerTickListener;
import com.ex.lib.anim.TickTimer;
import com.ex.lib.tools.CanvasUtil;

public class RecordView extends View implements OnTimerTickListener
{
	private Rect srcRect;
	private Rect dstRect;
	int width;
	int height;
	private ArcController timer;
	private TickTimer animator;
	private int offset;
	Bitmap bitmap;

	public RecordView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// In the layout editor none of the helpers are created, and onDraw only clears the canvas.
		if (!isInEditMode())
		{
			getViewTreeObserver().addOnPreDrawListener(new RecordPreDrawListener(this));
			srcRect = new Rect();
			dstRect = new Rect();
			timer = new ArcController(this);
			animator = new TickTimer();
			animator.setup(1000, TickTimer.Easing.ELinear, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		CanvasUtil.clear(canvas);
		if (isInEditMode())
		{
			return;
		}
		canvas.drawBitmap(bitmap, offset, 0, null);
		// Example: with width 400 and offset 100, source columns 300 to 400 are drawn at 0 to 100,
		// while the whole bitmap starts at x 100.
		int srcLeft = width - offset;
		srcRect.set(srcLeft, 0, width, height);
		dstRect.set(0, 0, offset, height);
		canvas.drawBitmap(bitmap, srcRect, dstRect, null);

	}

	@Override
	public void onTimerTick()
	{
		float percent = animator.getProgress();
		offset = (int) (width * percent);
		invalidate();
		// At progress 1 the offset equals the width, and that frame shows the whole bitmap from
		// its wrapped copy, the same picture as offset 0. The restart then continues the loop
		// without a visible jump.
		if (percent == 1f)
		{
			animator.restart();
		}
	}

	public void start()
	{
		animator.restart();
		timer.start();
	}

	public void stop()
	{
		timer.stop();
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// timer is null in edit mode because the constructor skips creating it, so it is checked
		// before stopping.
		if (timer != null)
		{
			timer.stop();
		}
		super.onDetachedFromWindow();
	}

}
