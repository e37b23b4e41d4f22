/*
 * Animates an arc growing from startAngle toward sweepAngle, configured from XML attributes.
 * startWithDuration zeroes the drawn sweep, reconfigures and starts the TickTimer, and begins the
 * ArcController built on this view. Each onTimerTick turns timer progress into currentSweep and
 * redraws, finishing the controller at progress 1. onDraw paints only currentSweep degrees inside
 * arcBounds, optionally over a circle.
 */
package com.ex.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ex.lib.ResourceIds.StyleableIds;
import com.ex.lib.animation.ArcController;
import com.ex.lib.animation.OnTimerTickListener;
import com.ex.lib.animation.TickTimer;

/**
 * 简单的 Arc 动画演示类
 *
 */

public class AnimArcView extends View implements OnTimerTickListener {

    int strokeWidth;  // 边框宽度
    private int arcColor;      // 边框颜色
    int sweepAngle = 0; // 旋转的角度
    private int startAngle = 0;           // 开始旋转的初始位置角度
    private static final long defaultDuration = 500l; // 默认播放该动画时间


    boolean autoStart;            // 再加载完是否自动播放动画（在xml里配置）

    private int fillColor;
    private boolean showCircle;


    private TickTimer timer;          // 用于时间计时的辅助类
    private ArcController controller;


    private Paint arcPaint;
    private Paint fillPaint;
    RectF arcBounds;
    int centerX;
    int centerY;
    int radius;            // 半径大小

    /**
     * Degrees currently drawn; only ticks, starts and reset change it, so it keeps its last value
     * between runs.
     */
    int currentSweep = 0;

    public AnimArcView(Context context, AttributeSet set) {
        super(context, set);

        // Attributes are read by index: stroke width, arc color, start angle, sweep angle, auto
        // start, fill color, show circle; defaults are 1 px, white, 0, 360, true, transparent and
        // false.
        TypedArray typedArray = context.obtainStyledAttributes(set, StyleableIds.anim_arc_view);

        strokeWidth = typedArray.getDimensionPixelOffset(0, 1);
        arcColor = typedArray.getColor(1, Color.WHITE);
        startAngle = typedArray.getInt(2, 0);
        sweepAngle = typedArray.getInt(3, 360);
        autoStart = typedArray.getBoolean(4, true);

        fillColor = typedArray.getColor(5, Color.TRANSPARENT);
        showCircle = typedArray.getBoolean(6, false);
        typedArray.recycle();


        init();
    }


    private void init() {

        timer = new TickTimer();
        timer.configure(defaultDuration, TickTimer.Easing.ELinear, 0);

        controller = new ArcController(this);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(arcColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.STROKE);

        //初始化 Arc 范围
        arcBounds = new RectF();

        getViewTreeObserver().addOnPreDrawListener(new ArcPreDrawListener(this));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showCircle) {
            canvas.drawCircle(centerX / 2, centerY / 2, radius, fillPaint);
        }
        canvas.drawArc(arcBounds, startAngle, currentSweep, false, arcPaint);

    }


    @Override
    public void onTimerTick() {
        // Progress maps linearly to degrees and is truncated: 0.5 of a 360 sweep gives 180, and
        // 0.333 gives 119.
        float progress = timer.getProgress();
        //  达到当前计时器应该转动的位置
        currentSweep = (int) (progress * sweepAngle);
        invalidate();
        //  达到上限停止 Controller
        if (progress == 1) {
            controller.finish();
        }

    }


    /**
     * Used from the next tick on, since only onTimerTick reads sweepAngle; an arc already drawn is
     * not rescaled.
     */
    public void setSweepAngle(int angle) {
        sweepAngle = angle;
    }


    public void setStartAngle(int angle) {
        startAngle = angle;
    }


    public void start() {
        startWithDuration(defaultDuration);
    }


    public void startWithDuration(long duration) {
        // Zeroed first so a restart grows from nothing rather than from the previous arc; the
        // given duration replaces the one set in init.
        currentSweep = 0;
        timer.configure(duration, TickTimer.Easing.ELinear, 0);
        timer.start();
        controller.begin();
    }

    public void reset() {
        controller.finish();
        //  重置当前扫过的角度
        currentSweep = 0;
        invalidate();
    }

}
