/*
 * Draws a bar under the current page's share of its width and moves it with a bound ViewPager.
 * setViewPager makes this view the pager's page change listener. Scroll callbacks then update
 * currentPage and positionOffset, redraw, and are passed on to the listener given through
 * setOnPageChangeListener. With fading on, scrolling makes the bar opaque and cancels any pending
 * fade. When the pager goes idle, fadeRunnable is scheduled to clear the bar's alpha after
 * FADE_DELAY milliseconds.
 */
package lib.self.view.pageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line under the current page's share of the width, following the pager while it is dragged.
 * With fading on, the line fades out shortly after the pager comes to rest.
 */
public class UnderlinePageIndicator extends View implements PageIndicator {

    private static final int FADE_DELAY = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean fades = true;
    private int lineWidth;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int currentPage;
    private float positionOffset;
    /**
     * Last state from onPageScrollStateChanged; onPageSelected uses it to tell a selection made
     * while idle from one made during a drag.
     */
    private int scrollState;

    private final Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            paint.setAlpha(0);
            invalidate();
        }
    };

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setFades(boolean fades) {
        this.fades = fades;
        // Cancels any pending fade before either starting a new one or making the bar fully
        // opaque.
        removeCallbacks(fadeRunnable);
        if (fades) {
            postDelayed(fadeRunnable, FADE_DELAY);
        } else {
            paint.setAlpha(0xFF);
        }
        invalidate();
    }

    /**
     * A line narrower than a page's share is centred in it; 0 fills the share.
     */
    public void setLineWidth(int width) {
        lineWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        // For example, 300 px of content and 3 pages give a 100 px share; page 1 dragged halfway
        // (offset 0.5) puts the bar's left at padding + 150.
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        float width = pageWidth;
        // With lineWidth 40 in a 100 px share, the bar is 40 wide and shifted 30 to the right, so
        // it sits centred.
        if (lineWidth > 0 && lineWidth < pageWidth) {
            left += (pageWidth - lineWidth) / 2;
            width = lineWidth;
        }
        canvas.drawRect(left, getPaddingTop(), left + width, getHeight() - getPaddingBottom(), paint);
    }

    @Override
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        // Detaches the old pager's listener so that pager no longer drives this view.
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        view.setOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void bind(ViewPager view, int defaultIndex) {
        setViewPager(view);
        setCurrentItem(defaultIndex);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        currentPage = position;
        positionOffset = offset;
        // Each scroll step keeps the bar opaque and cancels a pending fade, so a fade can only
        // finish once the pager stays idle for FADE_DELAY.
        if (fades) {
            removeCallbacks(fadeRunnable);
            paint.setAlpha(0xFF);
        }
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (fades && state == ViewPager.SCROLL_STATE_IDLE) {
            postDelayed(fadeRunnable, FADE_DELAY);
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Only a selection reported while idle moves the bar here. During a drag or settle,
        // onPageScrolled already tracks position and offset, and setting them here would make the
        // bar snap.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            positionOffset = 0;
            invalidate();
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }
}
