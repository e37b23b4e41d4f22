/*
 * A score gauge: a background arc of mMaxArc degrees from mStartAngle, a colored arc over it and a
 * pointer bitmap at the colored arc's end. setProgress clamps a score to 350 to 950 and converts
 * it to a target sweep; call it before start, or the zero target stops the timer on the first
 * tick. start runs the animator over mDuration while the tick timer invalidates, onDraw scales the
 * target by the animator's progress, and onTimerTick stops once the sweep reaches the target.
 */
package lib.hd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lib.hd.AppResources;
import lib.self.Logger;
import lib.self.timing.InterpolatedTimer;
import lib.self.timing.TickTimer;
import lib.self.timing.TimerListener;
import lib.self.resource.ResourceHelper;
import lib.self.util.DimensionUtil;

public class ZhiMaArcView extends View implements TimerListener{

	private static final int c = Color.parseColor("#cccccc"); // 默认弧线颜色
	
	private ProgressCallback callback;
	
	private Paint bigArcPaint, littleArcPaint, bitmapPaint; // 画笔
	/**
	 * The start angle and maximum arc given here are replaced by the constructor's attribute
	 * defaults of 160 and 220.
	 */
	private float mAnimatedValue, mStartAngle = 155, mMaxValue = 950, mMinValue = 350, mMaxArc = 230;
	private float mCurrentSweep, mMaxSweepAngle;
	private RectF arcOval;
	private float width, height; // 最大尺寸
	private int bigArcColor, littleArcColor;
	
	
	private final int mDuration = 4000; // 动画属性时间
	private int strokeWidth; // 画笔线宽
	private int radius; // 半径
	private Bitmap point; // 指针资源
	private int pointWidth, pointHeight; // 指针宽高
	private InterpolatedTimer mAnimator;
	private TickTimer timer;
	
	private Matrix matrix; // 指针变换矩阵

	public int offsetX = 0, offsetY = 0;
	
	/**
	 * 初始化
	 */
	private void initViews() {
		bitmapPaint = new Paint();

		bigArcPaint = new Paint();
		bigArcPaint.setColor(bigArcColor);
		bigArcPaint.setStyle(Paint.Style.STROKE);
		bigArcPaint.setStrokeWidth(strokeWidth);
		bigArcPaint.setAntiAlias(true);

		littleArcPaint = new Paint();
		littleArcPaint.setColor(littleArcColor);
		littleArcPaint.setStyle(Paint.Style.STROKE);
		littleArcPaint.setStrokeWidth(strokeWidth);
		littleArcPaint.setAntiAlias(true);

		// The gauge occupies a square of twice the radius, and the arc's oval is inset by the
		// stroke width on every side.
		width = radius * 2;
		height = radius * 2;

		mAnimator = new InterpolatedTimer();
		timer = new TickTimer(this);
		
		matrix = new Matrix();

		point = ResourceHelper.getBitmap(AppResources.drawable.zhima_pointer);
		pointWidth = point.getWidth();
		pointHeight = point.getHeight();

		arcOval = new RectF(strokeWidth, strokeWidth, width - strokeWidth,
				height - strokeWidth);
	}

	/**
	 * 绘制
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mAnimatedValue = mAnimator.getProgress();
		// A target of 100 degrees at progress 0.5 draws a 50 degree sweep.
		mCurrentSweep = mMaxSweepAngle * mAnimatedValue;
		
		// 白弧
		canvas.drawArc(arcOval, mStartAngle, mMaxArc, false, bigArcPaint);

		// 亮弧
		canvas.drawArc(arcOval, mStartAngle, mCurrentSweep, false,
				littleArcPaint);

		// 指针
		matrix.postRotate(mCurrentSweep + mStartAngle, radius, radius);
		
		// preTranslate applies before the rotation: it puts the pointer near the right edge of the
		// circle, vertically centered, and postRotate then turns it about the center. With radius
		// 100, stroke 20 and a 40 by 20 pointer, the shift is (150, 80).
		matrix.preTranslate(radius * 2 - pointWidth*3/4 - strokeWidth, radius - pointHeight/2 - strokeWidth/2);
		
		canvas.drawBitmap(point, matrix, bitmapPaint);
		matrix.reset();	//reset矩阵，不然画笔会一直转下去
	}

	/**
	 * 设置最大值
	 * 
	 * @param progress
	 */
	public void setProgress(float progress) {
		
		if (progress < mMinValue)
			progress = mMinValue; // 如果小于mMinValue则等于mMinValue
		if (progress > mMaxValue)
			progress = mMaxValue; // 如果大于mMaxValue则等于mMaxValue
		
		// The scale is piecewise: 350 to 550 covers the first fifth of mMaxArc, 550 to 700 the
		// next three fifths, 700 to 950 the last fifth, all plus 5 degrees. With mMaxArc 220, a
		// score of 600 gives 0.88 * 50 + 44 + 5 = 93 degrees, and 950 gives 225.
		if (progress <= 550) {
			
			mMaxSweepAngle = (mMaxArc / 10) * 2 / 200 * (progress - 350) + 5;
			
		} else if (progress > 550 && progress <= 700) {
			
			mMaxSweepAngle = (mMaxArc / 10) * 6 / 150 * (progress - 550) + mMaxArc / 10 * 2 + 5;
		
		} else if (progress > 700) {
			
			mMaxSweepAngle = (mMaxArc / 10) * 2 / 250 * (progress - 700) + mMaxArc / 10 * 8 + 5;
		}
		
		Logger.debug("www", "mMaxSweepAngle = " + mMaxSweepAngle);
	}

	@Override
	public void onTimerTick() {
		// The check uses the sweep from the last onDraw, and the callback gets the animator
		// fraction from that draw, not the score.
		if (mCurrentSweep >= mMaxSweepAngle) {
			stop();
		}
		
		if(callback != null)
			callback.onProgress(mAnimatedValue);
		
		invalidate();
	}
	
	public void start() {
		mAnimator.setup(mDuration, InterpolatedTimer.InterpolatorType.ELinear, 0);
		mAnimator.start();
		timer.start();
	}
	
	public void stop() {
		timer.stop();
	}

	public ZhiMaArcView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs,
				AppResources.styleable.arc_view);

		strokeWidth = attributes.getDimensionPixelOffset(
				AppResources.styleable.arc_view_arc_stroke_width, 20);
		strokeWidth= DimensionUtil.resolveDimension(getContext(),
				strokeWidth, 20);
		
		bigArcColor = attributes.getColor(
				AppResources.styleable.arc_view_arc_bigArc_strokeColor, c);
		littleArcColor = attributes.getColor(
				AppResources.styleable.arc_view_arc_littleArc_strokeColor, c);
		radius = attributes.getDimensionPixelOffset(
				AppResources.styleable.arc_view_arc_radius, 0);
		radius = DimensionUtil.resolveDimension(getContext(),
				radius, 0);
		
		mStartAngle = attributes
				.getFloat(AppResources.styleable.arc_view_arc_startArc, 160);
		mMaxArc = attributes.getFloat(AppResources.styleable.arc_view_arc_maxArc, 220);
		attributes.recycle();

		// initViews comes after the attributes are read because it builds the paints, oval and
		// size from them.
		initViews();
	}
	
	public void setOnChangeTextCallBack(ProgressCallback callback) {
		this.callback = callback;
	}
	
	public interface ProgressCallback {
		void onProgress(float progress);
	}
}
