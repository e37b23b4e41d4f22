/*
 * Sizes the bottom part so that the kept strip of the header, the middle bar and the bottom part
 * exactly fill the view, and replaces ScrollView's drag scrolling with animated moves in whole
 * steps. Touches reach handleTouch from both the intercept and touch callbacks. A move past the
 * touch slop picks a direction, shouldMove checks it against the state and the listener, and move
 * animates the scroll. The animating flag blocks new moves until the animation ends, when state
 * flips and the listener hears setScrollState, then onScrollSettled.
 */
package lib.self.views;

import android.animation.ValueAnimator;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * Scroll view made of a header, a middle bar and a bottom part. A swipe up slides the header away
 * until only getTopScrollKeepHeight() of it shows, leaving the middle bar and the bottom part,
 * which fills the rest of the view. A swipe down brings the header back once the listener says its
 * content is at its top.
 */
public abstract class CompoundScrollView extends ScrollView {

    /**
     * Milliseconds for each show or hide animation.
     */
    private static final int ANIM_DURATION = 300;

    public enum ScrollDirection {
        up, down
    }

    public enum ScrollState {
        show, hide
    }

    public interface OnScrollListener {
        /**
         * True when the bottom part's content is at its top, so a swipe down may show the header.
         */
        boolean canScrollUp();

        void setScrollState(ScrollState state);

        void onScrollSettled();

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollListener listener;
    /**
     * Starts shown, so only a swipe that hides the header can move it first.
     */
    private ScrollState state = ScrollState.show;
    private boolean animating;
    private float downY;
    private final int touchSlop;

    public CompoundScrollView(Context context) {
        this(context, null);
    }

    public CompoundScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public CompoundScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The slop is already scaled to the screen density, so it compares directly with pixel
        // distances from getY.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected abstract View getHeaderView();

    protected abstract View getMidView();

    protected abstract View getBottomView();

    protected abstract int getTopScrollKeepHeight();

    public void setOnCompoundScrollListener(OnScrollListener l) {
        listener = l;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View bottom = getBottomView();
        View mid = getMidView();
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (bottom != null && height > 0) {
            int midHeight = 0;
            if (mid != null) {
                int midSize = mid.getLayoutParams().height;
                // A fixed height of zero or more is measured exactly; MATCH_PARENT and
                // WRAP_CONTENT are negative, so they measure unbounded at content height.
                mid.measure(widthMeasureSpec, midSize >= 0 ? MeasureSpec.makeMeasureSpec(midSize, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                midHeight = mid.getMeasuredHeight();
            }
            // Set before super.onMeasure so the bottom part is measured at this height. Example:
            // view 1000, kept 100, middle bar 80 gives a bottom part of 820.
            bottom.getLayoutParams().height = height - getTopScrollKeepHeight() - midHeight;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation runs, every touch is taken from the children.
        return handleTouch(ev) || animating;
    }

    /**
     * The header only moves as a whole, by the animation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        // Never calls super, so ScrollView's own drag scrolling never runs. Returning true keeps
        // the later MOVE events of the gesture coming here.
        return true;
    }

    /**
     * True when a swipe has started moving the header.
     */
    private boolean handleTouch(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Each later MOVE is measured from this point, not from the previous event.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !animating) {
            float dy = ev.getY() - downY;
            // Example: with a slop of 16, dy of -20 moves up, while dy of 10 is ignored.
            if (Math.abs(dy) > touchSlop) {
                ScrollDirection direction = dy < 0 ? ScrollDirection.up : ScrollDirection.down;
                if (shouldMove(direction)) {
                    move(direction);
                    return true;
                }
            }
        }
        return false;
    }

    private boolean shouldMove(ScrollDirection direction) {
        switch (ScrollDirectionSwitchMap.$SwitchMap$lib$self$views$CompoundScrollView$ScrollDirection[direction.ordinal()]) {
            case 1:
                return state == ScrollState.show;
            case 2:
                // With no listener set, the hide state alone is enough.
                return state == ScrollState.hide && (listener == null || listener.canScrollUp());
            default:
                return false;
        }
    }

    private void move(ScrollDirection direction) {
        View header = getHeaderView();
        // Clamped at zero so a header shorter than the kept strip never scrolls. Example: header
        // 300, kept 100 gives 200.
        int hiddenY = header == null ? 0 : Math.max(0, header.getHeight() - getTopScrollKeepHeight());
        int startY = getScrollY();
        boolean up = direction == ScrollDirection.up;
        // Up covers what remains to hiddenY, and down goes back to 0. Example: scrolled to 50 with
        // hiddenY 200 gives 150 up, or 50 down.
        float distance = up ? hiddenY - startY : startY;
        final ScrollState target = up ? ScrollState.hide : ScrollState.show;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, distance);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ScrollUpdateListener(this, !up, startY, startY));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so state still takes the
                // target.
                animating = false;
                state = target;
                if (listener != null) {
                    listener.setScrollState(target);
                    listener.onScrollSettled();
                }
            }
        });
        // Set before start so the next touch is already intercepted.
        animating = true;
        animator.start();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
