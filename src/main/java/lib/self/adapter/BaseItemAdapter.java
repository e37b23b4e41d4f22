/*
 * Backs a ViewPager with one page per item. Each page is inflated from getConvertViewResId, gets a
 * fresh holder from initViewHolder that is kept in its tag, and is filled by refreshView before
 * being added to the container. The page view itself is the key object returned to the pager.
 */
package lib.self.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter with one inflated page per item, bound through a view holder.
 */
public abstract class BaseItemAdapter<T, VH extends ExpandableListDelegate> extends PagerAdapter {

    /**
     * May be null, in which case getCount gives 0 while getItem throws.
     */
    private List<T> data;

    public abstract int getConvertViewResId();

    protected abstract VH initViewHolder(View view);

    protected abstract void refreshView(int position, VH vh);

    /**
     * Does not notify the pager; call notifyDataSetChanged afterwards.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(getConvertViewResId(), container, false);
        VH vh = initViewHolder(view);
        view.setTag(vh);
        refreshView(position, vh);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    /**
     * Pages are rebuilt on every notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
