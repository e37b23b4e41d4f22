/*
 * Holds a list of fragments in a pager. findViews finds the pager and adds an optional header.
 * setViewsValue then gives the pager its adapter, attaches an optional page indicator and, when
 * enabled, a listener that finishes the screen on a right drag from the first page. The adapter is
 * made on first use, so fragments added before setViewsValue land in the adapter the pager gets.
 * The pager methods need findViews to have run, since the pager field is null until then.
 */
package lib.self.ex.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import lib.self.R;
import lib.self.ex.instance.FragmentAdapter;
import lib.self.layout.LayoutParamsFactory;
import lib.self.layout.ViewUtil;
import lib.self.view.pageIndicator.PageIndicator;
import lib.self.views.CustomViewPager;

/**
 * Screen of fragments in a pager. Fragments can be added from initData on; the pager gets its
 * adapter in setViewsValue.
 */
public abstract class ViewPagerActivityEx extends ActivityEx {

    /**
     * Null until findViews, so setCurrentItem, getCurrentItem and the other pager calls throw
     * NullPointerException if used earlier.
     */
    private CustomViewPager viewPager;
    /**
     * Made by getPagerAdapter on first use, so every add() and the pager's adapter share one
     * object.
     */
    private FragmentAdapter pagerAdapter;
    /**
     * Null unless initPageIndicator returns one; setOnPageChangeListener also picks its target by
     * this field.
     */
    private PageIndicator pageIndicator;

    @Override
    public int getContentViewId() {
        return R.layout.viewpager_for_fragment;
    }

    /**
     * Override with the pager's id when getContentViewId gives another layout; the view found must
     * be a CustomViewPager, or the cast fails.
     */
    protected int getViewPagerResId() {
        return R.id.fragment_viewpager;
    }

    @Override
    public void findViews() {
        viewPager = (CustomViewPager) findViewById(getViewPagerResId());
        LinearLayout headerLayout = (LinearLayout) findViewById(R.id.fragment_viewpager_header);
        // The header container is optional: a layout without it skips getHeaderView altogether.
        if (headerLayout != null) {
            View headerView = getHeaderView();
            if (headerView != null) {
                headerLayout.addView(headerView, LayoutParamsFactory.createLinearParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public void setViewsValue() {
        // Goes through getPagerAdapter so an adapter exists even when no fragment was added
        // before.
        viewPager.setAdapter(getPagerAdapter());
        pageIndicator = initPageIndicator();
        if (pageIndicator != null) {
            pageIndicator.setViewPager(viewPager);
        }
        // The Boolean is unboxed here, so an override must not return null.
        if (enableSwipeFinish()) {
            viewPager.addOnPageChangeListener(new SwipeFinishListener());
        }
    }

    /**
     * Shown above the pager in the default layout.
     */
    protected View getHeaderView() {
        return null;
    }

    protected PageIndicator initPageIndicator() {
        return null;
    }

    protected FragmentAdapter initPagerAdapter() {
        return new FragmentAdapter(getSupportFragmentManager());
    }

    /**
     * Whether dragging right on the first page finishes the screen.
     */
    protected Boolean enableSwipeFinish() {
        return Boolean.TRUE;
    }

    public FragmentAdapter getPagerAdapter() {
        // initPagerAdapter runs only once per activity; later calls return the same adapter.
        if (pagerAdapter == null) {
            pagerAdapter = initPagerAdapter();
        }
        return pagerAdapter;
    }

    public void add(Fragment fragment) {
        getPagerAdapter().add(fragment);
    }

    public Fragment getItem(int position) {
        return getPagerAdapter().getItem(position);
    }

    public int getCount() {
        return getPagerAdapter().getCount();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * With a page indicator the listener goes to the indicator, which passes page changes on.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageIndicator != null) {
            pageIndicator.setOnPageChangeListener(listener);
        } else {
            viewPager.setOnPageChangeListener(listener);
        }
    }

    public void setPagerScrollable(boolean scrollable) {
        viewPager.setScrollable(scrollable);
    }

    public void setScrollDuration(int duration) {
        ViewUtil.setScrollerDuration(viewPager, duration);
    }

    public CustomViewPager getViewPager() {
        return viewPager;
    }

    /**
     * A drag that starts on the first page and ends without the pager moving was a drag to the
     * right past its start.
     */
    private class SwipeFinishListener extends ViewPager.SimpleOnPageChangeListener {
        /**
         * True from the start of a drag until the pager is idle again; the settling state in
         * between is ignored.
         */
        private boolean dragging;
        /**
         * Set when a drag starts off the first page or when any scroll away from page 0 is
         * reported.
         */
        private boolean moved;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // On page 0 a drag to the right cannot scroll, so offset stays 0; a drag to the left
            // gives position 0 with positive pixels and sets moved.
            if (positionOffsetPixels != 0 || position != 0) {
                moved = true;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                dragging = true;
                // Reset at each drag start: a drag begun on page 2 sets moved at once and can
                // never finish the screen.
                moved = getCurrentItem() != 0;
            } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Example: on page 0 the user drags right; states go DRAGGING then IDLE with no
                // offset reported, so moved stays false and the screen finishes.
                if (dragging && !moved) {
                    finish();
                }
                // moved is left as is here; the next drag start resets it.
                dragging = false;
            }
        }
    }
}
