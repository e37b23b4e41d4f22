/*
 * Gauge that animates a progress arc and a rotating pointer bitmap over a fixed background arc.
 * The constructor reads radius, stroke, colours and angles from the arc_view styleable.
 * setProgress maps a score to a target sweep, and start runs a four-second linear TickTimer. Each
 * tick redraws with the sweep grown in step with the timer, reports the fraction to the callback
 * and stops once the target is reached. Call setProgress before start: maxSweep stays 0 until
 * then, and the first tick would stop the animation.
 */
package com.ixtetix.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ex.lib.LogUtils;
import com.ex.lib.anim.ArcController;
import com.ex.lib.anim.OnTimerTickListener;
import com.ex.lib.anim.TickTimer;
import com.ex.lib.tools.DensityUtil;
import com.ex.lib.util.image.BitmapUtil;
import com.ixtetix.lib.ResourceIds;

/**
 * ZhiMaArcView 控件
 */
public class ZhiMaArcView extends View implements OnTimerTickListener
{
	private Paint arcPaint;
	private Paint progressPaint;
	private Paint pointerPaint;// 指针画笔
	private RectF arcRect;
	private float viewWidth;
	private float viewHeight;
	/**
	 * The timer runs for this many milliseconds from 0 to 1, and the arc reaches maxSweep exactly
	 * at the end.
	 */
	private final int duration = 4000;
	private TickTimer animator;
	private ArcController timer;
	private OnProgressChangeListener callback;

	private static final int defaultColor = Color.parseColor("#cccccc");

	/**
	 * These field values are replaced in the constructor by the styleable's own defaults of 160
	 * and 220.
	 */
	private float startAngle = 155;
	private float totalSweep = 230;

	private Bitmap pointerBitmap;// 指针图片
	private int pointerWidth;// 指针宽
	private int pointerHeight;// 指针高

	/**
	 * Score range accepted by setProgress, which clamps values outside it.
	 */
	private float maxProgress = 950;
	private float minProgress = 350;

	private float animatedFraction;// 进度百分比
	private Matrix matrix;// 坐标矩阵
	private float maxSweep;// 最大角度
	private float currentSweep;// 当前角度

	private int strokeWidth;
	private int arcColor;
	private int progressColor;
	private int radius;

	public int offsetX = 0;
	public int offsetY = 0;

	public ZhiMaArcView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.arc_view);
		// Attribute indices follow the arc_view styleable: 0 radius, 1 stroke width, 2 arc colour,
		// 3 progress colour, 4 start angle, 5 total sweep.
		strokeWidth = a.getDimensionPixelOffset(1, 20);
		strokeWidth = DensityUtil.resolveSize(getContext(), strokeWidth, 20);
		arcColor = a.getColor(2, defaultColor);
		progressColor = a.getColor(3, defaultColor);
		radius = a.getDimensionPixelOffset(0, 0);
		radius = DensityUtil.resolveSize(getContext(), radius, 0);
		startAngle = a.getFloat(4, 160);
		totalSweep = a.getFloat(5, 220);
		a.recycle();
		init();
	}

	/**
	 * 初始化
	 */
	private void init()
	{
		pointerPaint = new Paint();

		// 背景圆弧画笔
		arcPaint = new Paint();
		arcPaint.setColor(arcColor);
		arcPaint.setStyle(Style.STROKE);
		// 设置画笔宽度
		arcPaint.setStrokeWidth(strokeWidth);
		arcPaint.setAntiAlias(true);

		// 进度画笔
		progressPaint = new Paint();
		progressPaint.setColor(progressColor);
		progressPaint.setStyle(Style.STROKE);
		// 设置画笔宽度
		progressPaint.setStrokeWidth(strokeWidth);
		progressPaint.setAntiAlias(true);

		// The drawing box comes from radius alone, not from the measured size, and arcRect is
		// inset by the stroke width on every side.
		viewWidth = radius * 2;
		viewHeight = radius * 2;
		animator = new TickTimer();
		timer = new ArcController(this);
		matrix = new Matrix();
		// The pointer's size is read once so that onDraw can position the image by its own width
		// and height.
		pointerBitmap = BitmapUtil.decodeResource(ResourceIds.Drawable2.zhima_pointer);
		pointerWidth = pointerBitmap.getWidth();
		pointerHeight = pointerBitmap.getHeight();
		// 初始化圆环绘制的区域
		arcRect = new RectF(strokeWidth, strokeWidth, viewWidth - strokeWidth, viewHeight
				- strokeWidth);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// Each frame recomputes the sweep from the timer. The pointer is first translated so it
		// sits near the circle's right edge at angle 0. It is then rotated about the centre
		// (radius, radius) by startAngle plus the current sweep, so it follows the end of the
		// progress arc.
		super.onDraw(canvas);

		// 动画进度
		animatedFraction = animator.getProgress();
		// 当前角度
		currentSweep = maxSweep * animatedFraction;

		// 绘制圆弧
		canvas.drawArc(arcRect, startAngle, totalSweep, false, arcPaint);
		// 绘制进度
		canvas.drawArc(arcRect, startAngle, currentSweep, false, progressPaint);

		// 以圆心为原点旋转指针
		matrix.postRotate(currentSweep + startAngle, radius, radius);
		// 设置偏移x,y轴
		matrix.preTranslate(radius * 2 - pointerWidth * 3 / 4 - strokeWidth, radius - pointerHeight
				/ 2 - strokeWidth / 2);
		// 绘制指针
		canvas.drawBitmap(pointerBitmap, matrix, pointerPaint);
		// The matrix is cleared so that this frame's rotate and translate do not build up on the
		// next frame.
		matrix.reset();
	}

	public void setProgress(float progress)
	{
		if (progress < minProgress)
		{
			progress = minProgress;
		}
		if (progress > maxProgress)
		{
			progress = maxProgress;
		}
		// The sweep is built from three linear bands: 350 to 550 covers 2/10 of totalSweep, 550 to
		// 700 the next 6/10 and 700 to 950 the last 2/10, each plus 5 degrees. With totalSweep
		// 220, a score of 600 gives 0.88 * 50 + 44 + 5 = 93 degrees, and 950 gives 225.
		if (progress <= 550)
		{
			maxSweep = (totalSweep / 10) * 2 / 200 * (progress - 350) + 5;
		}
		else if (progress > 550 && progress <= 700)
		{
			maxSweep = (totalSweep / 10) * 6 / 150 * (progress - 550) + (totalSweep / 10) * 2 + 5;
		}
		else if (progress > 700)
		{
			maxSweep = (totalSweep / 10) * 2 / 250 * (progress - 700) + (totalSweep / 10) * 8 + 5;
		}
		LogUtils.debug("www", "mMaxSweepAngle = " + maxSweep);
	}

	@Override
	public void onTimerTick()
	{
		// The check compares against the sweep from the last onDraw. After stop, the invalidate
		// below still runs once for this tick.
		if (currentSweep >= maxSweep)
		{
			stop();
		}
		if (callback != null)
		{
			// The fraction passed is the one read in the last onDraw, not the timer's current
			// value.
			callback.onProgressChanged(animatedFraction);
		}
		invalidate();
	}

	public void start()
	{
		// The timer is set up again on every start, so each call replays the animation from zero.
		animator.setup(duration, TickTimer.Easing.ELinear, 0);
		animator.restart();
		timer.start();
	}

	public void stop()
	{
		timer.stop();
	}

	/**
	 * 设置text变化监听
	 */
	public void setOnChangeTextCallBack(OnProgressChangeListener callback)
	{
		this.callback = callback;
	}

	public interface OnProgressChangeListener
	{
		/**
		 * 设置text
		 */
		public void onProgressChanged(float percent);
	}
}
