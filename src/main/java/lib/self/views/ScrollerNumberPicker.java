/*
 * Draws a list of strings as rows spaced unitHeight apart, moves them with the finger and reports
 * the row that comes to rest in the selection band. Each row keeps a resting y and a drag offset:
 * onTouchEvent sets offsets while dragging and commits them on release, or, for a short quick
 * swipe, starts a worker thread instead. onMoveEnd then finds the row nearest the band and either
 * starts another thread to carry all rows the remaining distance or calls the listener. Moves made
 * from those threads reach the screen through the main-thread handler.
 */
package lib.self.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker of text rows; the row in the middle band is the selected one. Quick swipes
 * coast a few rows, and the rows always settle onto the band, after which the listener gets the
 * selected row.
 */
public class ScrollerNumberPicker extends View {

    /**
     * Sets the measured height and, by integer division, places the band two rows from the top,
     * since 5 / 2 = 2.
     */
    private static final int ROWS = 5;
    /**
     * A release within FLING_TIME milliseconds of the down that has moved more than FLING_DISTANCE
     * pixels counts as a fling.
     */
    private static final int FLING_TIME = 200;
    private static final int FLING_DISTANCE = 100;

    final ArrayList<PickerScrollStep> itemList = new ArrayList<>();
    OnSelectListener onSelectListener;
    /**
     * Row height in pixels, 40 dp; it must be set before rows are made, because each row's
     * starting y is computed from it.
     */
    int unitHeight;

    /**
     * Message 1 redraws the rows; the scroll threads post it after each move.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                invalidate();
            }
        }
    };

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private float downY;
    private long downTime;

    public interface OnSelectListener {
        void onSelect(int index, String value);
    }

    /**
     * One row: its index and text, and where it is drawn.
     */
    class PickerScrollStep {
        final int index;
        final String value;
        private int y;
        private int offset;

        PickerScrollStep(int index, String value) {
            this.index = index;
            this.value = value;
            // Row 0 starts in the band and each later row one unitHeight lower; with unitHeight
            // 80, row 3 starts at 160 + 240 = 400.
            this.y = getSelectedTop() + index * unitHeight;
        }

        /**
         * Moves the row for good by distance pixels.
         */
        void move(int distance) {
            // Clearing the offset after adding keeps the drag from counting twice, since the same
            // distance was being shown as the offset.
            y += distance;
            offset = 0;
        }

        /**
         * Moves the row by offset pixels from where it rests, while a drag goes on.
         */
        void setOffset(int offset) {
            this.offset = offset;
        }

        int getTop() {
            return y + offset;
        }

        /**
         * The range (-unitHeight/2, unitHeight/2] is open at one end so that, with rows one
         * unitHeight apart, at most one counts as selected; with unitHeight 80 a row 40 below the
         * band is selected and one 40 above is not.
         */
        boolean isSelected() {
            int distance = getTop() - getSelectedTop();
            return distance > -unitHeight / 2 && distance <= unitHeight / 2;
        }
    }

    public ScrollerNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        unitHeight = (int) (40 * density);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(18 * density);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
    }

    int getSelectedTop() {
        return ROWS / 2 * unitHeight;
    }

    /**
     * Rebuilding puts row 0 back in the band and drops any scroll; the listener is not called.
     */
    public void setData(List<String> data) {
        itemList.clear();
        for (int i = 0; i < data.size(); i++) {
            itemList.add(new PickerScrollStep(i, data.get(i)));
        }
        invalidate();
    }

    /**
     * The offset replaces rather than adds, so callers pass the total distance since the drag
     * began; the redraw goes through handler because invalidate belongs on the main thread and
     * this also runs from the scroll threads.
     */
    void moveItems(int move) {
        for (PickerScrollStep step : itemList) {
            step.setOffset(move);
        }
        handler.sendEmptyMessage(1);
    }

    void finishMove(int move) {
        for (PickerScrollStep step : itemList) {
            step.move(move);
        }
        handler.sendEmptyMessage(1);
    }

    /**
     * Settles the row nearest the band onto it.
     */
    void onMoveEnd() {
        // With no rows there is nothing to settle and the listener is not called.
        if (itemList.isEmpty()) {
            return;
        }
        PickerScrollStep nearest = itemList.get(0);
        for (PickerScrollStep step : itemList) {
            // Strict less-than keeps the earlier row on a tie.
            if (Math.abs(getSelectedTop() - step.getTop()) < Math.abs(getSelectedTop() - nearest.getTop())) {
                nearest = step;
            }
        }
        // Example: unitHeight 80, band at 160, nearest row at 130: distance is 30 and a thread
        // carries the rows 30 pixels down; a row already at 160 gives 0 and the listener is called
        // at once.
        int distance = getSelectedTop() - nearest.getTop();
        if (distance != 0) {
            new Thread(new PickerScrollLoopRunnable(this, distance)).start();
        } else if (onSelectListener != null) {
            onSelectListener.onSelect(nearest.index, nearest.value);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // The total drag since the down, matching setOffset's replace rule.
                moveItems((int) (y - downY));
                break;
            case MotionEvent.ACTION_UP:
            // A cancel is settled like a release so the rows never stay between positions.
            case MotionEvent.ACTION_CANCEL:
                int move = (int) (y - downY);
                // Example: a 150-pixel swipe released 120 ms after the down is a fling and goes to
                // a thread; the same swipe over 300 ms is committed where the finger left it and
                // then settled.
                if (System.currentTimeMillis() - downTime < FLING_TIME && Math.abs(move) > FLING_DISTANCE) {
                    new Thread(new PickerScrollRunnable(this, move)).start();
                } else {
                    finishMove(move);
                    onMoveEnd();
                }
                break;
            default:
                break;
        }
        // Returning true for the down keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to five rows, 400 pixels at unitHeight 80, unless the parent fixes it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(unitHeight * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = getSelectedTop();
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + unitHeight, getWidth(), top + unitHeight, linePaint);
        for (PickerScrollStep step : itemList) {
            int rowTop = step.getTop();
            // Rows partly above the top edge still draw; a row a whole unitHeight above, or
            // starting below the bottom, is skipped.
            if (rowTop > -unitHeight && rowTop < getHeight()) {
                Paint paint = step.isSelected() ? selectedPaint : textPaint;
                // Centres the text in its row; ascent is negative, so with unitHeight 80, ascent
                // -30 and descent 8 the baseline is rowTop + (80 + 30 - 8) / 2 = rowTop + 51.
                float baseline = rowTop + (unitHeight - paint.ascent() - paint.descent()) / 2;
                canvas.drawText(step.value, getWidth() / 2f, baseline, paint);
            }
        }
    }
}
