/*
 * Keeps a copy of the current expanded group's header drawn over the top of the list and routes
 * touches on that copy to it. The constructor puts its own scroll listener into the list's single
 * scroll-listener slot. updateFloatingGroup takes the first visible flat position, fetches the
 * header from the adapter, lays it out at the top or pushed up by the next header, and asks for a
 * redraw; dispatchDraw then paints it over the rows. dispatchTouchEvent decides on each down
 * whether the gesture belongs to the header, and for those gestures drives press, click and
 * long-press handling through posted runnables and a GestureDetector.
 */
package lib.self.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;

import lib.self.Logger;
import lib.self.layout.ViewUtil;

/**
 * Expandable list whose expanded group header stays pinned on top while its children scroll under
 * it; the next group header pushes it out. A tap on the pinned header toggles its group.
 */
public class FloatingGroupListView extends ExpandableListView {

    private static final String TAG = "FloatingGroupListView";

    /**
     * Kept alongside the one handed to super so that getGroupCount and updateFloatingGroup can ask
     * it for groups; null until setAdapter runs.
     */
    ExpandableListAdapter adapter;
    OnScrollListener scrollListener;
    boolean floatingGroupEnabled = true;
    /**
     * The pinned header is passed back to the adapter as convertView on each update; it is never a
     * child of the list, so it is measured, laid out and drawn by hand.
     */
    View floatingGroupView;
    /**
     * -1 until a header has been pinned; after that it holds the last group pinned, and it is left
     * unchanged when the header is hidden.
     */
    int floatingGroupPosition = -1;
    Runnable onClickAction;
    OnGroupClickListener onGroupClickListener;

    private final GestureDetector gestureDetector;
    private final Runnable pressAction;
    private final Runnable pressResetAction;
    /**
     * Distance in pixels a finger may move from touchDownY before a header touch becomes a list
     * drag.
     */
    private final int touchSlop;
    /**
     * Set on each ACTION_DOWN and held for the whole gesture; while it is true the list itself
     * gets none of the events.
     */
    private boolean floatingTouch;
    private float touchDownY;

    public FloatingGroupListView(Context context) {
        this(context, null);
    }

    public FloatingGroupListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.expandableListViewStyle);
    }

    public FloatingGroupListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // super is called directly because the override below only stores a listener; this one
        // takes the list's single scroll-listener slot.
        super.setOnScrollListener(new FloatingGroupScrollListener(this));
        onClickAction = new GroupClickRunnable(this);
        pressAction = new GroupPressRunnable(this);
        pressResetAction = new GroupPressResetRunnable(this);
        gestureDetector = new GestureDetector(context, new GroupLongPressListener(this));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    public int getGroupCount() {
        return adapter == null ? 0 : adapter.getGroupCount();
    }

    /**
     * Leaves super's slot to the listener installed by the constructor, so a caller's listener
     * cannot stop the header from following the scroll; the caller's listener is only stored.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        super.setOnGroupClickListener(listener);
        onGroupClickListener = listener;
    }

    /**
     * Turning it off hides any pinned header at once, and dispatchDraw and isOnFloatingGroup both
     * check the flag; turning it back on shows nothing until the next updateFloatingGroup.
     */
    public void setFloatingGroupEnabled(boolean enabled) {
        floatingGroupEnabled = enabled;
        if (!enabled && floatingGroupView != null) {
            ViewUtil.hide(floatingGroupView);
            invalidate();
        }
    }

    /**
     * Pins the header of the group that holds the first visible row, or hides it when that group
     * is collapsed; a following group header closer than the pinned one's height pushes it up.
     */
    void updateFloatingGroup(int firstVisibleItem) {
        // getPackedPositionGroup gives -1 for a flat position that maps to no group, such as a
        // list header row, and that falls into the hidden case.
        int groupPosition = getPackedPositionGroup(getExpandableListPosition(firstVisibleItem));
        if (groupPosition < 0 || !isGroupExpanded(groupPosition)) {
            if (floatingGroupView != null) {
                ViewUtil.hide(floatingGroupView);
            }
            // The redraw is needed even when hiding, because the last pinned frame painted by
            // dispatchDraw may still be on screen.
            invalidate();
            return;
        }
        // Passing the current header as convertView lets the adapter rebind it; the click listener
        // is attached only when a different view comes back, so each view gets it once.
        View view = adapter.getGroupView(groupPosition, true, floatingGroupView, this);
        if (view != floatingGroupView) {
            view.setOnClickListener(new GroupClickDelayListener(this));
            floatingGroupView = view;
        }
        floatingGroupPosition = groupPosition;
        ViewUtil.show(view);

        // Width is fixed to the list's content width and height left unspecified, so the header
        // takes its natural height.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        int top = getPaddingTop();
        // Flat position of the next group's header; getChildAt returns null when that row is not
        // among the visible children, and then the header stays at the top padding.
        int nextGroupFlat = getFlatListPosition(getPackedPositionForGroup(groupPosition + 1));
        View nextGroup = getChildAt(nextGroupFlat - getFirstVisiblePosition());
        // Example: header height 60, top padding 0, next header top at 40: top becomes -20, so the
        // pinned header slides up 20 pixels and is gone once the next header reaches the top.
        if (nextGroupFlat >= 0 && nextGroup != null && nextGroup.getTop() < top + height) {
            top = nextGroup.getTop() - height;
        }
        // Coordinates are in the list's own space, which is what isOnFloatingGroup and
        // dispatchDraw read back.
        view.layout(getPaddingLeft(), top, getPaddingLeft() + width, top + height);
        invalidate();
    }

    /**
     * Writes a field that the class does not expose, such as AbsListView's context menu info.
     */
    static void setFieldValue(Class<?> owner, String name, Object target, Object value) {
        // getDeclaredField searches only owner itself, so owner must be the class that declares
        // the field; any failure is logged and the field is left as it was.
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (Exception e) {
            Logger.errorException(TAG, e);
        }
    }

    /**
     * Called on ACTION_UP as well, so even a tap shorter than the tap timeout shows the pressed
     * look before the click.
     */
    void beginFloatingGroupPress() {
        if (floatingGroupView != null) {
            floatingGroupView.setPressed(true);
        }
    }

    /**
     * Half-open range of the header's laid-out rows; when the header is pushed up with a negative
     * top, only its visible part catches touches.
     */
    private boolean isOnFloatingGroup(float y) {
        return floatingGroupEnabled && floatingGroupView != null
                && floatingGroupView.getVisibility() == VISIBLE
                && y >= floatingGroupView.getTop() && y < floatingGroupView.getBottom();
    }

    /**
     * Touches that start on the pinned header go to it: a tap clicks it, a long press opens the
     * context menu, and a drag is handed back to the list.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // This decision holds until endFloatingTouch; pressAction waits out the tap timeout so
            // a quick drag never flashes the pressed state.
            floatingTouch = isOnFloatingGroup(ev.getY());
            touchDownY = ev.getY();
            if (floatingTouch) {
                postDelayed(pressAction, ViewConfiguration.getTapTimeout());
            }
        }
        if (!floatingTouch) {
            return super.dispatchTouchEvent(ev);
        }
        // Every header event goes to the detector so it can time a long press.
        gestureDetector.onTouchEvent(ev);
        // Past the slop the gesture is handed to the list: a copy of the current event relabelled
        // as a down starts the list's own tracking at the finger's present point, so the rows do
        // not jump by the distance already travelled, and the real move follows.
        if (action == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - touchDownY) > touchSlop) {
            endFloatingTouch();
            MotionEvent down = MotionEvent.obtain(ev);
            down.setAction(MotionEvent.ACTION_DOWN);
            super.dispatchTouchEvent(down);
            down.recycle();
            return super.dispatchTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_UP) {
            beginFloatingGroupPress();
            // This reaches the click listener attached in updateFloatingGroup.
            floatingGroupView.performClick();
            endFloatingTouch();
        } else if (action == MotionEvent.ACTION_CANCEL) {
            endFloatingTouch();
        }
        // Consuming the event keeps a header gesture from also scrolling or clicking the row
        // beneath it.
        return true;
    }

    /**
     * Drops a press still waiting for the tap timeout and keeps the pressed look for the system's
     * pressed-state duration before it is reset.
     */
    private void endFloatingTouch() {
        floatingTouch = false;
        removeCallbacks(pressAction);
        postDelayed(pressResetAction, ViewConfiguration.getPressedStateDuration());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so it covers the rows beneath; the canvas is moved to the
        // header's position because View.draw paints in the view's own coordinates.
        super.dispatchDraw(canvas);
        if (floatingGroupEnabled && floatingGroupView != null && floatingGroupView.getVisibility() == VISIBLE) {
            canvas.save();
            canvas.translate(floatingGroupView.getLeft(), floatingGroupView.getTop());
            floatingGroupView.draw(canvas);
            canvas.restore();
        }
    }
}
