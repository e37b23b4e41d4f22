package lib.self.view.pageIndicator;

/**
 * Pager adapter whose pages each have an icon in an {@link IconPageIndicator}. A looping adapter
 * repeats getLoopCount() items over its pages.
 */
public interface IconPagerAdapter {

    int getIconResId(int index);

    int getCount();

    boolean isLoop();

    int getLoopCount();
}
