/*
 * Scrolls a bitmap sideways in an endless loop. Each tick maps the one-cycle animator's progress
 * to an offset from 0 to the view width, restarts finished cycles and invalidates; onDraw shifts
 * the bitmap right by the offset and fills the uncovered left strip with the bitmap's rightmost
 * offset pixels.
 */
package lib.hd.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import lib.self.timing.InterpolatedTimer;
import lib.self.timing.TickTimer;
import lib.self.timing.TimerListener;
import lib.self.util.DisplayUtil;

public class RecordView extends View implements TimerListener {
	
	Bitmap bitmap;		// 图片
	int width, height;
	
	private int offset;
	
	private Rect srcRect;
	private Rect dstRect;
	
	private TickTimer timer;
	private InterpolatedTimer animator;
	
	public RecordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// In edit mode no timers are created and onDraw returns early, which is why
		// onDetachedFromWindow checks timer for null.
		if (!isInEditMode()) {
			if (getViewTreeObserver().isAlive()) {
				getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					
		            @Override
		            public boolean onPreDraw() {
		            	
		            	// Width and height are taken once before the first draw and are not
		            	// updated on later size changes.
		            	width = getMeasuredWidth();
		            	height = getMeasuredHeight();
		            	
		                getViewTreeObserver().removeOnPreDrawListener(this);
		                
		                return true;
		            }
		        });
			}
			
			srcRect = new Rect();
			dstRect = new Rect();
			
			timer = new TickTimer(this);
			animator = new InterpolatedTimer();
			animator.setup(1000, InterpolatedTimer.InterpolatorType.ELinear, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (isInEditMode()) {
			return;
		}
		DisplayUtil.enableAntiAlias(canvas);
		// 移动宽带的部分
		canvas.drawBitmap(bitmap, offset, 0, null);
		// 拼接图片
		srcRect.set(width - offset, 0, width, height);
		// With width 300 and offset 100, source columns 200 to 300 fill destination 0 to 100.
		dstRect.set(0, 0, offset, height);
		canvas.drawBitmap(bitmap, srcRect, dstRect, null);
	}

	@Override
	public void onTimerTick() {
		float val = animator.getProgress();
		// Width 400 at progress 0.25 gives offset 100.
		offset = (int) (width * val);
		invalidate();
		if (val == 1) {
			animator.start();
		}
	}
	
	public void start() {
		animator.start();
		timer.start();
	}
	
	public void stop() {
		timer.stop();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		if (timer != null) {
			timer.stop();
		}
		super.onDetachedFromWindow();
	}
}
