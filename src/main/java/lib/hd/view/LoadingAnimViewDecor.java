/*
 * A loading spinner of two arcs turning in opposite directions. startProgress starts the animator
 * over duration and a tick timer whose onTimerTick restarts each finished cycle and invalidates,
 * and onDraw turns the animator's progress into the rotation angle. Arc bounds are computed once,
 * just before the first draw, from the measured size.
 */
package lib.hd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import lib.self.ex.decor.ProgressIndicator;
import lib.self.timing.InterpolatedTimer;
import lib.self.timing.TickTimer;
import lib.self.timing.TimerListener;
import lib.self.view.layout.ScaleUtils;

/**
 * 进度条
 * */
public class LoadingAnimViewDecor extends View implements ProgressIndicator, TimerListener {
	
	/**
	 * Length of one full turn handed to the animator; setDuration only takes effect at the next
	 * startProgress.
	 */
	private final int defaultDuration = 650;	// 动画执行时间
	
	private final float maxAngle = 360;
	
	private final int strokeWidthDp = 6;
	private final String trackColor = "#5ac3f8";
	private final String progressColor = "#87d7ff";
	
	private int duration = defaultDuration;
	
	int viewWidth, viewHeight;
	private Paint progressPaint;
	Paint trackPaint;
	RectF outerBounds;
	RectF innerBounds;
	Point center;
	
	private InterpolatedTimer animator;
	
	private TickTimer timer;
	
	public LoadingAnimViewDecor(Context context, AttributeSet attrs) {
		
		super(context, attrs);
		
		initPaints();
	}
	
	private void initPaints() {
		
		// 轨迹线
		trackPaint = new Paint();
		trackPaint.setAntiAlias(true);
		trackPaint.setColor(Color.parseColor(trackColor));
		trackPaint.setStyle(Paint.Style.STROKE);
		trackPaint.setStrokeWidth(ScaleUtils.scaleToPx(strokeWidthDp, getContext()));
		trackPaint.setStrokeCap(Paint.Cap.ROUND);
		
		// 进度线
		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setColor(Color.parseColor(progressColor));
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeWidth(ScaleUtils.scaleToPx(strokeWidthDp, getContext()));
		progressPaint.setStrokeCap(Paint.Cap.ROUND);
				
		outerBounds = new RectF();
		innerBounds = new RectF();
		
		center = new Point();
		
		animator = new InterpolatedTimer();
		timer = new TickTimer(this);
		
		if(getViewTreeObserver().isAlive())
			getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			
			@Override
			public boolean onPreDraw() {
				
				viewWidth = getMeasuredWidth();
				viewHeight = getMeasuredHeight();
				
				center.x = viewWidth / 2;
				center.y = viewHeight / 2;
				
				// The arcs sit in a square centered on the smaller side: a 200 by 100 view with 6
				// pixel strokes gives padding 9, outer bounds (62, 12, 138, 88) and inner bounds,
				// inset by double padding, (71, 21, 129, 79).
				int width = Math.min(viewWidth, viewHeight);
				int strokeWidth = ScaleUtils.scaleToPx(strokeWidthDp, getContext());
				
				int padding = (int) (strokeWidth * 1.5);
				int paddingBounds = strokeWidth / 2;
				
				int outerOffset = padding+(viewWidth-width) / 2;
				int outerOffsetY = padding+(viewHeight-width) / 2;
				
				outerBounds.set(paddingBounds + outerOffset, paddingBounds + outerOffsetY,
						viewWidth-paddingBounds - outerOffset, viewHeight-paddingBounds - outerOffsetY);
				
				int innerOffset = padding*2+(viewWidth-width)/2;
				int innerOffsetY = padding*2+(viewHeight-width)/2;
				innerBounds.set(paddingBounds + innerOffset, paddingBounds + innerOffsetY,
						viewWidth-paddingBounds - innerOffset, viewHeight-paddingBounds - innerOffsetY);
				
				// The listener removes itself, so later size changes do not move the arcs.
				getViewTreeObserver().removeOnPreDrawListener(this);
				
				return true;
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		int checkpoint = canvas.save();
		
		// Progress from 0 to 1 becomes 0 to 360 degrees; 0.5 gives 180.
		float val = maxAngle * animator.getProgress();
		
		// 外侧圆环动画
		canvas.rotate(val, center.x, center.y);
		// A 285 degree arc, leaving a 75 degree gap that makes the rotation visible.
		canvas.drawArc(outerBounds, 0, maxAngle - 75, false, progressPaint);
		
		// 内侧圆弧
		canvas.restore();
		// Restoring and saving again makes the inner arc rotate back by the angle from an
		// unrotated canvas; restoreToCount then unwinds this second save too.
		canvas.save();
		canvas.rotate(-val, center.x, center.y);
		canvas.drawArc(innerBounds, 180, 90, false, trackPaint);
		
		canvas.restoreToCount(checkpoint);
	}
	
	@Override
	public void onTimerTick() {
		
		// Restarting only when progress equals exactly 1 keeps the spinner looping.
		if (animator.getProgress() == 1.0f) {
			animator.start();
		}
		invalidate();
	}
	
	@Override
	public void startProgress() {
		animator.setup(duration, InterpolatedTimer.InterpolatorType.ELinear, 0);
		animator.start();
		timer.start();
	}

	@Override
	public void stopProgress() {
		// Only the ticks stop; the view keeps showing its last frame.
		timer.stop();
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
}
