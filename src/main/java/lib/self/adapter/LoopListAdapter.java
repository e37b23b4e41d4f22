package lib.self.adapter;

/**
 * Pager adapter that, when {@link #isLoop()} is true, wraps around: page positions run on past the
 * last item and map back onto the items.
 */
public abstract class LoopListAdapter<T, VH extends ExpandableListDelegate> extends BaseItemAdapter<T, VH> {

    private static final int LOOP_PAGES = Integer.MAX_VALUE / 2;

    public boolean isLoop() {
        return false;
    }

    /**
     * The number of items, which is the page count when not looping.
     */
    public int getLoopCount() {
        return super.getCount();
    }

    @Override
    public int getCount() {
        return isLoop() && getLoopCount() > 1 ? LOOP_PAGES : getLoopCount();
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position % getLoopCount());
    }
}
