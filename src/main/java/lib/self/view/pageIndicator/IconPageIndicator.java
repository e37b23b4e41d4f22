/*
 * Horizontal strip of icons, one per page, that mirrors a ViewPager's selection. The pager's page
 * events arrive here, select the matching icon and scroll it into view, and are then passed on to
 * an optional outside listener. Binding requires a pager whose adapter is an IconPagerAdapter, and
 * in loop mode the adapter's loop count sets the number of icons and pager positions are folded
 * into that range with a modulo. Scrolling is deferred through a posted runnable, which is posted
 * again on attach and removed on detach.
 */
package lib.self.view.pageIndicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import lib.self.R;

public class IconPageIndicator extends HorizontalScrollView implements PageIndicator {

    /**
     * The latest pending scroll, replaced on each selection so that only the newest target is
     * scrolled to.
     */
    Runnable scrollRunnable;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * indicatorSpace is the horizontal padding added to both sides of each icon, and 0 adds none.
     */
    private int currentPage, indicatorSpace;

    private final TabContainer tabContainer;


    public IconPageIndicator(Context context) {
        this(context, null);
    }

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // All icons go into this container, and each child's index equals its page index.
        tabContainer = new TabContainer(context, R.attr.vpiIconPageIndicatorStyle);
        addView(tabContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Removing the previous runnable before posting the new one means that rapid selections scroll
     * only to the last one, and posting defers the scroll to the UI queue.
     */
    private void scrollToChild(final int position) {
        final View tabView = tabContainer.getChildAt(position);

        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
        }

        scrollRunnable = new ScrollRunnable(this, tabView);

        post(scrollRunnable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Posted again after reattaching so that a scroll cancelled on detach still happens.
        if (scrollRunnable != null) {
            post(scrollRunnable);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The cast throws if the adapter is not an IconPagerAdapter. For example, in loop mode
        // with a loop count of 4, pager position 9 selects icon 1, and the outside listener also
        // receives 1, not 9.
        IconPagerAdapter adapter = (IconPagerAdapter) viewPager.getAdapter();
        if (adapter.isLoop()) {
            position = position % adapter.getLoopCount();
        }
        setCurrentItem(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager does nothing; otherwise the old pager's listener is cleared
        // before the switch.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(null);
        }
        final PagerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        // This replaces any listener already on the pager, so outside code should register through
        // this class's setOnPageChangeListener to keep receiving events.
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setIndicatorSpace(int indicatorSpace) {
        this.indicatorSpace = indicatorSpace;
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds every icon from scratch so that the icon count always matches the adapter.
        tabContainer.removeAllViews();
        IconPagerAdapter adapter = (IconPagerAdapter) viewPager.getAdapter();
        int count = adapter.isLoop() ? adapter.getLoopCount() : adapter.getCount();

        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(getContext(), null,
                    R.attr.vpiIconPageIndicatorStyle);
            view.setImageResource(adapter.getIconResId(i));
            if (indicatorSpace > 0) {
                view.setPadding(indicatorSpace, 0, indicatorSpace, 0);
            }
            tabContainer.addView(view);
        }
        // Clamps the selection into the new range: for example, currentPage 5 with 3 icons becomes
        // 2, and with 0 icons it becomes 0 and no icon is selected.
        if (currentPage >= count) {
            currentPage = Math.max(count - 1, 0);
        }
        setCurrentItem(currentPage);
        requestLayout();
    }

    @Override
    public void bind(ViewPager view, int defaultIndex) {
        setViewPager(view);
        // Runs after setViewPager, whose own setCurrentItem used the old currentPage, so
        // defaultIndex takes precedence.
        setCurrentItem(defaultIndex);
    }

    @Override
    public void setCurrentItem(int item) {
        // Needed because setCurrentItem is public and can be called before any pager is bound.
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        currentPage = item;
        // In loop mode the pager is not moved, because item is a folded index while the pager's
        // own position may be much larger; only the icons change.
        if (!((IconPagerAdapter) viewPager.getAdapter()).isLoop()) {
            viewPager.setCurrentItem(item);
        }

        int tabCount = tabContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View child = tabContainer.getChildAt(i);
            // An item outside 0 to tabCount-1 deselects every icon and scrolls nowhere.
            boolean isSelected = (i == item);
            child.setSelected(isSelected);
            if (isSelected) {
                scrollToChild(item);
            }
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }
}
