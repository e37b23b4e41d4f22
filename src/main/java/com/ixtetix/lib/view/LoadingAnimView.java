/*
 * Loading spinner that draws two arcs turning in opposite directions. start sets up a linear
 * TickTimer for one turn of duration ms and starts an ArcController built with this view as its
 * tick listener. onTimerTick loops the timer and requests a redraw, and onDraw turns the timer's
 * progress into a rotation angle. The running flag lets ticking resume when a detached view is
 * attached again. The rectangles and centre are left to the pre-draw listener that init registers
 * with this view.
 */
package com.ixtetix.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ex.lib.anim.ArcController;
import com.ex.lib.anim.OnTimerTickListener;
import com.ex.lib.anim.TickTimer;
import com.ex.lib.util.display.DisplayUtil;

public class LoadingAnimView extends View implements OnTimerTickListener
{

	private TickTimer animator;
	private ArcController timer;
	private boolean running;

	/**
	 * One full turn of both arcs takes this many milliseconds, unless setDuration changes duration
	 * before start.
	 */
	private final int defaultDuration = 650;// 动画时间
	private final float fullAngle = 360f;// 总的角度
	/**
	 * The ring width is given in dp and converted to pixels for both paints in init.
	 */
	private final int strokeWidth = 6;// 圆环的宽度
	private final String primaryColor = "#5ac3f8";// 内环的颜色
	private final String secondaryColor = "#87d7ff";// 外环的颜色
	private int duration = defaultDuration;// 正在使用的运行时间

	RectF outerRect;
	RectF innerRect;
	Paint innerPaint;
	private Paint outerPaint;
	Point center;

	int ringHeight;
	int ringWidth;

	public LoadingAnimView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();

	}

	private void init()
	{
		// 内环的画笔
		innerPaint = new Paint();
		innerPaint.setAntiAlias(true);
		innerPaint.setColor(Color.parseColor(primaryColor));
		// 设置画笔风格
		innerPaint.setStyle(Style.STROKE);
		// 设置画笔宽度
		innerPaint.setStrokeWidth(DisplayUtil.dpToPx(strokeWidth, getContext()));
		// 设置笔触，之后绘制的点将以弧度的形式出现
		innerPaint.setStrokeCap(Cap.ROUND);

		// 外环的画笔
		outerPaint = new Paint();
		outerPaint.setAntiAlias(true);
		outerPaint.setColor(Color.parseColor(secondaryColor));
		outerPaint.setStyle(Style.STROKE);
		outerPaint.setStrokeWidth(DisplayUtil.dpToPx(strokeWidth, getContext()));
		outerPaint.setStrokeCap(Cap.ROUND);

		outerRect = new RectF();
		innerRect = new RectF();
		center = new Point();
		animator = new TickTimer();
		timer = new ArcController(this);
		// 计算控件的大小
		getViewTreeObserver().addOnPreDrawListener(new LoadingAnimPreDrawListener(this));

	}

	// 绘制动画
	@Override
	protected void onDraw(Canvas canvas)
	{
		// 保存画布
		int id = canvas.save();
		// 拿到动画需要绘制区域的百分比
		float percent = animator.getProgress();

		// 角度
		float angle = fullAngle * percent;
		// 旋转画布
		canvas.rotate(angle, center.x, center.y);
		// The outer arc spans 285 degrees from the 3 o'clock position and is rotated clockwise by
		// the progress angle, for example 180 degrees at progress 0.5.
		canvas.drawArc(outerRect, 0f, 285f, false, outerPaint);
		// 复位画布
		canvas.restore();
		// A second save holds the counter-rotation. restoreToCount(id) below pops it along with
		// the first, which returns the canvas to its state on entry.
		canvas.save();
		// 复位画布
		canvas.rotate(-angle, center.x, center.y);
		// The inner arc is a quarter turn of 90 degrees starting at 9 o'clock, and it turns
		// against the outer arc by the same angle.
		canvas.drawArc(innerRect, 180f, fullAngle / 4f, false, innerPaint);

		canvas.restoreToCount(id);

	}

	@Override
	public void onTimerTick()
	{
		// Once progress reaches exactly 1 the timer is restarted, which makes the spin loop until
		// stop.
		if (animator.getProgress() == 1f)
		{
			animator.restart();
		}
		invalidate();
	}

	public void start()
	{
		// The timer is set up again on every start, so a value passed to setDuration takes effect
		// at the next start.
		animator.setup(duration, TickTimer.Easing.ELinear, 0);
		animator.restart();
		timer.start();
		running = true;
	}

	public void stop()
	{
		running = false;
		timer.stop();
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// Ticking resumes only if start ran without a later stop, because onDetachedFromWindow
		// stops the controller but leaves running set.
		if (running)
		{
			timer.start();
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		timer.stop();
		super.onDetachedFromWindow();
	}

	public void setDuration(int duration)
	{
		this.duration = duration;
	}

}
