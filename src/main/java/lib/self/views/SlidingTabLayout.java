/*
 * Lays text tabs in a horizontal LinearLayout inside a scroll view and ties them to a ViewPager
 * found near it in the view tree. setupTabs finds the pager, rebuilds the tabs and registers a
 * page listener. That listener keeps currentTab and currentOffset current as pages move, scrolls
 * the row to centre the tab, and recolours the tabs when a page is selected. onDraw reads the same
 * two fields to draw the indicator between two tabs, so it slides with the drag.
 */
package lib.self.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Scrollable row of text tabs for the pages of a ViewPager, with a line under the current tab that
 * follows the page as it is dragged.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = 0xFFFF8800;
    private static final int NORMAL_COLOR = Color.DKGRAY;

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    /**
     * The scroll view's single child; tab indices are its child indices and match page indices.
     */
    final LinearLayout tabsContainer;
    ViewPager viewPager;
    OnTabSelectListener onTabSelectListener;
    /**
     * Kept so a later setupTabs can take it off the old pager before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Page on the left of the current scroll; currentOffset is how far, from 0 to 1, the next page
     * has come in. Both are written by the page listener and read by onDraw.
     */
    private int currentTab;
    private float currentOffset;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private final int tabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (12 * density);
        indicatorPaint.setColor(SELECTED_COLOR);
        // Fill viewport stretches the tab row to at least the view's width; setWillNotDraw(false)
        // lets onDraw run for the indicator.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    /**
     * One tab per fragment, labelled by titles, for the ViewPager that shows those fragments: the
     * nearest one around this layout, so that a pager further out in the window is left alone.
     */
    public void setupTabs(List<? extends Fragment> fragments, String[] titles) {
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = null;
        // Each pass searches the whole subtree of the current view and then moves up one parent,
        // so the first pager found lies under the closest ancestor; the walk ends at a view whose
        // parent is not a View.
        for (View view = this; viewPager == null && view != null;
                view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            viewPager = findViewPager(view);
        }
        tabsContainer.removeAllViews();
        // One tab per fragment; titles needs at least as many entries, and the fragments are used
        // only for their count.
        for (int i = 0; i < fragments.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new SlidingTabClickListener(this));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A drag from page 2 towards page 3 reports position 2 with offsets rising from 0
                // towards 1.
                currentTab = position;
                currentOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: with width 400 and a tab at left 500 and width 100, scroll
                    // to 500 - 150 = 350, which puts the tab at 150 to 250 on screen.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Sets the indicator and colours on the pager's current page before any scroll callback
        // arrives.
        currentTab = viewPager.getCurrentItem();
        selectTab(currentTab);
    }

    private static ViewPager findViewPager(View view) {
        // Depth-first, children in order, and the view itself counts.
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findViewPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        // Example: current tab 0 to 100, next tab 100 to 220, offset 0.5: the bar spans 50 to 160,
        // moving and resizing between them.
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
