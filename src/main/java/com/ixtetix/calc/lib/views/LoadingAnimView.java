/*
 * Draws a loading spinner of two opposite arcs that rotate and from time to time shrink to dots
 * and regrow. start sets up an InterpolatedTimer and a TickTimer. Each tick calls onTimerTick,
 * which redraws and switches between a plain rotation phase and a length-change phase by
 * restarting the interpolated timer. onDraw reads the same progress to choose the rotation, arc
 * lengths and scale. The center, radius and arc bounds are set once, on the first pre-draw pass,
 * from the view's size.
 */
package com.ixtetix.calc.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import lib.self.timing.InterpolatedTimer;
import lib.self.timing.TickTimer;
import lib.self.timing.TimerListener;
import lib.self.view.layout.ScaleUtils;

public class LoadingAnimView  extends View implements TimerListener {

    private TickTimer            mTimerUtil;
    private InterpolatedTimer    mInUtil; // 参照点 0，1

    private final int   KDuration            = 800;
    private final float KInterpolatorHalf = 0.5f;
    private final float KMaxDegrees          = 360;
    private final int   KWitdhDp             = 3;
    /**
     * The upper arc covers 190 to 350 degrees and the lower one 10 to 170: two 160-degree arcs
     * exactly 180 degrees apart, with 20-degree gaps between them.
     */
    private final int   KArcStartAngleUp     = 190;
    private final int   KArcStartAngleDown   = 10;
    private final int   KArcLengthMax        = 160;
    private final int   KArcLengthMin        = 4;

    private final String KColor               = "#cccccc";
    private       int    mCountScale          = 0; // 递增的数字，能被 3 整除时缩放

    Paint  mPaint;
    RectF  mArc;
    int    mRadius;
    Point  mPointCenter;

    private boolean mNeedChangeLength = false;

    private int mDuration = KDuration; // 动画持续时间

    public LoadingAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor(KColor));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(ScaleUtils.scaleToPx(KWitdhDp, getContext()));
        mPaint.setStrokeCap(Paint.Cap.ROUND); // 设置线 圆角

        // 扇形外接圆
        mArc = new RectF();

        mPointCenter = new Point();

        mInUtil = new InterpolatedTimer();
        mTimerUtil = new TickTimer(this);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // Example: a 100 by 80 view with a 6 px stroke gives center (50, 40), radius 40 -
                // 6 = 34 and arc bounds (16, 6, 84, 74). Subtracting the stroke keeps the line
                // inside the view.
                int x = getWidth() / 2;
                int y = getHeight() / 2;
                mRadius = x > y ? y : x;

                mRadius -= mPaint.getStrokeWidth();

                mArc.set(x - mRadius, y - mRadius, mRadius + x, mRadius + y);
                mPointCenter.set(x, y);

                // The listener runs only once, so later size changes do not update the geometry.
                // Returning false cancels this one drawing pass.
                getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Saving and restoring around the rotate and scale calls keeps them from building up over
        // successive frames.
        int checkPoint = canvas.save();

        float value = mInUtil.getProgress(); // 进度

        // 顺时针
        canvas.rotate(KMaxDegrees * value, mPointCenter.x, mPointCenter.y); // 旋转画布

        // 改变扇形大小
        if (mNeedChangeLength) {

            boolean ulineScale = mCountScale % 3 == 0;
            // Example: at progress 0.1 the amplitude is (int)(0.1 * 156) = 15, so the upper arc
            // starts at 220 and sweeps 100 degrees. Near 0.25 the amplitude is 38 and the sweep is
            // 8, closing in on the arc's midpoint at 270.
            int amplitude = (int) (value * (KArcLengthMax - KArcLengthMin)); // 变化幅值

            if (value < KInterpolatorHalf) { // 小圆 到 缺口

                if (ulineScale) {
                    // 缩小
                    float scale = 1f - value * 2;
                    // The scale runs from 1 at progress 0 down to 0 at 0.5.
                    canvas.scale(scale, scale, mPointCenter.x, mPointCenter.y);
                }

                if (value < KInterpolatorHalf / 2) {
                    canvas.drawArc(mArc, KArcStartAngleUp + amplitude * 2, KArcLengthMax - amplitude * 4, false, mPaint);
                    canvas.drawArc(mArc, KArcStartAngleDown + amplitude * 2, KArcLengthMax - amplitude * 4, false, mPaint);
                } else {
                    // From progress 0.25 to 0.75, each arc is a 4-degree dot starting at its old
                    // midpoint, 270 or 90 degrees.
                    canvas.drawArc(mArc, KArcStartAngleUp + KArcLengthMax / 2, KArcLengthMin, false, mPaint);
                    canvas.drawArc(mArc, KArcStartAngleDown + KArcLengthMax / 2, KArcLengthMin, false, mPaint);
                }

            } else { // 缺口 到 Xx

                if (ulineScale) {
                    // 放大
                    float scale = 2f * (value - 0.5f);
                    canvas.scale(scale, scale, mPointCenter.x, mPointCenter.y);
                }

                if (value < KInterpolatorHalf + KInterpolatorHalf / 2) {
                    canvas.drawArc(mArc, KArcStartAngleUp + KArcLengthMax / 2, KArcLengthMin, false, mPaint);
                    canvas.drawArc(mArc, KArcStartAngleDown + KArcLengthMax / 2, KArcLengthMin, false, mPaint);
                } else {
                    // The amplitude is mirrored so the arcs regrow. At 0.9 it becomes 156 - 140 =
                    // 16, a 96-degree sweep from 222, and at 1 the full 160 degrees return.
                    amplitude = (KArcLengthMax - KArcLengthMin) - amplitude;
                    canvas.drawArc(mArc, KArcStartAngleUp + amplitude * 2, KArcLengthMax - amplitude * 4, false, mPaint);
                    canvas.drawArc(mArc, KArcStartAngleDown + amplitude * 2, KArcLengthMax - amplitude * 4, false, mPaint);
                }
            }

        } else { // 默认长度 始终为 KArcLengthMax
            canvas.drawArc(mArc, KArcStartAngleUp, KArcLengthMax, false, mPaint);
            canvas.drawArc(mArc, KArcStartAngleDown, KArcLengthMax, false, mPaint);
        }
        canvas.restoreToCount(checkPoint);
    }


    @Override
    public void onTimerTick() {

        // 更新
        invalidate();

        float value = mInUtil.getProgress(); // 进度

        // 开始改变 扇形长度
        if (!mNeedChangeLength && value > KInterpolatorHalf) {

            // Restarting just past half a turn leaves the picture nearly unchanged, because the
            // two arcs are 180 degrees apart. mCountScale starts at 0, so the third, sixth and
            // later change cycles are the scaled ones.
            ++mCountScale;
            mInUtil.start();
            mNeedChangeLength = true;
        }

        // At the end of the change cycle the timer restarts as a plain rotation.
        if (value == 1) {
            mNeedChangeLength = false;
            mInUtil.start();
        }
    }


    /**
     * The timer is set up with the current mDuration, so setDuration must come first to affect
     * this run.
     */
    public void start() {
        mInUtil.setup(mDuration, InterpolatedTimer.InterpolatorType.ELinear, 0);
        mInUtil.start();
        mTimerUtil.start();
    }

    public void stop() {
        // Only ticking stops; the phase flag and mCountScale keep their values for the next start.
        mTimerUtil.stop();
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }
}
