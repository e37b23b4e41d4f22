package lib.self.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items from an {@link AbstractWheelAdapter}. The current item sits in the middle
 * row between two lines; dragging or flinging turns the wheel and it always comes to rest on an
 * item.
 */
public class WheelView extends View {

    private static final int SCROLL_DURATION = 400;
    private static final int FRAME_DELAY = 16;
    private static final int MAX_FLING = Integer.MAX_VALUE / 2;

    private AbstractWheelAdapter<?> adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;

    /**
     * How far the rows are moved from their rest position, less than one row; positive shows the
     * items before the current one.
     */
    private int scrollingOffset;
    private int itemHeight;
    private int itemWidth;

    private boolean scrolling;
    private boolean justifying;
    private boolean dragging;
    private boolean flinging;
    private int lastScrollY;
    private float dragRemainder;

    private final LinearLayout itemsLayout;
    private final List<View> recycledItems = new ArrayList<>();
    private final List<View> emptyItems = new ArrayList<>();
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    };

    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (more && !scroller.isFinished()) {
                handler.postDelayed(this, FRAME_DELAY);
            } else if (justifying) {
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureListener());
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setViewAdapter(AbstractWheelAdapter<?> viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        itemHeight = 0;
        recycledItems.clear();
        itemsLayout.removeAllViews();
        onDataChanged();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * An index out of range wraps when the wheel is cyclic and is ignored otherwise. Animated, the
     * wheel turns the shortest way and reports its scrolling.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = wrap(index, count);
        }
        if (index == currentItem) {
            return;
        }
        if (animated && itemHeight > 0) {
            int items = index - currentItem;
            if (cyclic) {
                int otherWay = items > 0 ? items - count : items + count;
                if (Math.abs(otherWay) < Math.abs(items)) {
                    items = otherWay;
                }
            }
            turnBy(items);
        } else {
            scrollingOffset = 0;
            changeCurrentItem(index);
            invalidate();
        }
    }

    public void scrollToItem(int index, boolean animated) {
        setCurrentItem(index, animated);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }

    private void onDataChanged() {
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        handler.removeCallbacks(animation);
        justifying = false;
        flinging = false;
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    /**
     * Moves the rows by delta pixels; each whole row passed changes the current item. Without
     * cycling the wheel stops at the first and the last item.
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        int rows = scrollingOffset / itemHeight;
        int pos = currentItem - rows;
        if (cyclic) {
            pos = wrap(pos, count);
        } else if (pos < 0) {
            rows = currentItem;
            pos = 0;
        } else if (pos >= count) {
            rows = currentItem - count + 1;
            pos = count - 1;
        }
        scrollingOffset -= rows * itemHeight;
        if (!cyclic && (pos == 0 && scrollingOffset > 0 || pos == count - 1 && scrollingOffset < 0)) {
            scrollingOffset = 0;
        }
        if (pos != currentItem) {
            changeCurrentItem(pos);
        }
        invalidate();
    }

    private void startAnimation(int distance, boolean toRest) {
        handler.removeCallbacks(animation);
        justifying = toRest;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        handler.post(animation);
    }

    private void turnBy(int items) {
        scroller.forceFinished(true);
        startScrolling();
        startAnimation(-items * itemHeight - scrollingOffset, false);
    }

    /**
     * Brings the wheel to rest on the row nearest the middle.
     */
    private void justify() {
        int distance = -scrollingOffset;
        if (scrollingOffset > itemHeight / 2) {
            distance = itemHeight - scrollingOffset;
        } else if (scrollingOffset < -itemHeight / 2) {
            distance = -itemHeight - scrollingOffset;
        }
        if (distance == 0) {
            finishScrolling();
        } else {
            startAnimation(distance, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (dragging && !flinging) {
                justify();
            }
            dragging = false;
        }
        return true;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            handler.removeCallbacks(animation);
            scroller.forceFinished(true);
            flinging = false;
            dragRemainder = 0;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            dragging = true;
            startScrolling();
            // Whole pixels move the rows; the fractions are kept for the next move.
            dragRemainder -= distanceY;
            int delta = (int) dragRemainder;
            dragRemainder -= delta;
            doScroll(delta);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            flinging = true;
            startScrolling();
            justifying = false;
            lastScrollY = 0;
            scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -MAX_FLING, MAX_FLING);
            handler.post(animation);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (itemHeight > 0 && !dragging) {
                int rows = (int) Math.floor((e.getY() - getCenterRowTop()) / itemHeight);
                int index = currentItem + rows;
                int count = getItemsCount();
                if (cyclic) {
                    index = wrap(index, count);
                }
                if (index >= 0 && index < count) {
                    for (OnWheelClickedListener listener : clickingListeners) {
                        listener.onItemClicked(WheelView.this, index);
                    }
                }
            }
            return true;
        }
    }

    private float getCenterRowTop() {
        return (getHeight() - itemHeight) / 2f + scrollingOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padX = getPaddingLeft() + getPaddingRight();
        if (itemHeight == 0 && getItemsCount() > 0) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            int size = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - padX);
            View item = adapter.getItem(0, null, itemsLayout);
            itemsLayout.removeAllViews();
            itemsLayout.addView(item);
            itemsLayout.measure(mode == MeasureSpec.UNSPECIFIED ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(size, mode),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = item.getMeasuredHeight();
            itemWidth = item.getMeasuredWidth();
            itemsLayout.removeAllViews();
            recycledItems.add(item);
        }
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(itemWidth + padX, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0 || itemHeight == 0) {
            return;
        }
        int half = visibleItems / 2 + 1;
        buildItems(currentItem - half, currentItem + half, getWidth() - getPaddingLeft() - getPaddingRight());
        canvas.save();
        canvas.translate(getPaddingLeft(), getCenterRowTop() - half * itemHeight);
        itemsLayout.draw(canvas);
        canvas.restore();
        float top = (getHeight() - itemHeight) / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    private void buildItems(int first, int last, int width) {
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            View child = itemsLayout.getChildAt(i);
            // Adapter views carry their view holder in the tag; the blank rows carry none.
            (child.getTag() != null ? recycledItems : emptyItems).add(child);
        }
        itemsLayout.removeAllViews();
        for (int i = first; i <= last; i++) {
            itemsLayout.addView(getItemView(i));
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    private View getItemView(int index) {
        int count = getItemsCount();
        if (cyclic) {
            index = wrap(index, count);
        }
        if (index < 0 || index >= count) {
            View empty = emptyItems.isEmpty() ? new View(getContext()) : emptyItems.remove(emptyItems.size() - 1);
            empty.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            return empty;
        }
        View convertView = recycledItems.isEmpty() ? null : recycledItems.remove(recycledItems.size() - 1);
        return adapter.getItem(index, convertView, itemsLayout);
    }
}
