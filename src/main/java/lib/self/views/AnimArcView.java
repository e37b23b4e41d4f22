/*
 * Draws a stroked circular arc centred in the view, with an optional full background ring, and can
 * grow the arc from zero to its sweep angle. onMeasure fits the arc box to the view and onDraw
 * paints it. startSweep resets the sweep and starts an interpolated timer plus a ticker whose
 * listener is this view. Each onTimerTick turns timer progress into currentSweep and redraws, and
 * stopSweep halts the ticker and clears the arc.
 */
package lib.self.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import lib.self.Res;
import lib.self.timing.InterpolatedTimer;
import lib.self.timing.TickTimer;
import lib.self.timing.TimerListener;

/**
 * 动画的Arc View.
 */
public class AnimArcView extends View implements TimerListener {
    /**
     * Sweep length in milliseconds, used by initPaints and by the no-argument startSweep.
     */
    private static final long DEFAULT_DURATION = 500;
    private int sweepAngle = 0;
    private int startAngle = 0;

    /**
     * Degrees actually drawn: when animated it stays 0 until a sweep runs, then scales toward
     * sweepAngle.
     */
    private int currentSweep = 0;

    private int measuredWidth;
    private int measuredHeight;

    private Paint arcPaint;

    private Paint bgPaint;

    private RectF arcBounds;

    private InterpolatedTimer animator;

    private TickTimer ticker;

    private int strokeWidth;

    private int radius;

    private int strokeColor;

    private boolean useAnim;

    private int strokeBgColor;

    private boolean drawBg;

    public AnimArcView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Res.Styleables.anim_arc_view);

        // Defaults are a 1 px opaque white stroke, start 0, a full 360 degree sweep, animation on,
        // and a transparent background ring that is not drawn.
        strokeWidth = typedArray.getDimensionPixelOffset(Res.Styleables.anim_arc_view_arc_strokeWidth, 1);
        strokeColor = typedArray.getColor(Res.Styleables.anim_arc_view_arc_strokeColor, 0xFFFFFFFF);
        startAngle = typedArray.getInt(Res.Styleables.anim_arc_view_arc_startAngle, 0);
        sweepAngle = typedArray.getInt(Res.Styleables.anim_arc_view_arc_sweepAngle, 360);
        useAnim = typedArray.getBoolean(Res.Styleables.anim_arc_view_arc_useAnim, true);
        strokeBgColor = typedArray.getColor(Res.Styleables.anim_arc_view_arc_strokeBgColor, 0);
        drawBg = typedArray.getBoolean(Res.Styleables.anim_arc_view_arc_drawBg, false);

        typedArray.recycle();

        initPaints();
    }

    private void initPaints() {
        animator = new InterpolatedTimer();
        // This sets up the default length once; startSweep sets the timer up again with the
        // requested duration.
        animator.setup(DEFAULT_DURATION, InterpolatedTimer.InterpolatorType.ELinear, 0);

        ticker = new TickTimer(this);

        // define paint and painting tools
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(strokeColor);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(strokeBgColor);
        // The background uses the arc's width so the ring lies exactly under the arc.
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        int cx = measuredWidth / 2;
        int cy = measuredHeight / 2;
        // Half the shorter side minus half the stroke keeps the stroke inside the view, e.g.
        // 200x120 with stroke 10 gives cx 100, cy 60, radius 55 and bounds (45,5,155,115).
        radius = cx > cy ? cy : cx;
        radius -= strokeWidth / 2;

        arcBounds = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // When animated, the sweep is left to startSweep, the ticker and stopSweep; otherwise
        // every measure pass sets it to the full sweepAngle.
        if (!useAnim) {
            currentSweep = sweepAngle;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawBg) {
            canvas.drawCircle(measuredWidth / 2, measuredHeight / 2, radius, bgPaint);
        }
        canvas.drawArc(arcBounds, startAngle, currentSweep, false, arcPaint);
    }

    @Override
    public void onTimerTick() {
        float progress = animator.getProgress();
        // The cast truncates toward zero, e.g. sweepAngle 360 at progress 0.25 gives 90 degrees.
        currentSweep = (int) (sweepAngle * progress);
        invalidate();

        // The ticker stops only when progress is exactly 1, which leaves currentSweep at the full
        // sweepAngle.
        if (progress == 1) {
            ticker.stop();
        }
    }

    /**
     * This takes effect on the next tick, or on the next measure pass when animation is off, since
     * no redraw is requested here.
     */
    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public void startSweep() {
        startSweep(DEFAULT_DURATION);
    }

    public void startSweep(long duration) {
        // Each call restarts from zero, so a sweep already running starts over.
        currentSweep = 0;

        animator.setup(duration, InterpolatedTimer.InterpolatorType.ELinear, 0);
        animator.start();

        ticker.start();
    }

    public void stopSweep() {
        ticker.stop();
        currentSweep = 0;
        invalidate();
    }
}
