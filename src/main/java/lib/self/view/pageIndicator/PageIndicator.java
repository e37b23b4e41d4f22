package lib.self.view.pageIndicator;

import android.support.v4.view.ViewPager;

/**
 * A view that shows which page of a ViewPager is current. It listens to the pager itself, so the
 * pager's own listener is set on the indicator instead.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    /**
     * Binds the pager and shows the page at defaultIndex.
     */
    void bind(ViewPager view, int defaultIndex);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
