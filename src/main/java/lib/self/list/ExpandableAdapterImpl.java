/*
 * Carries out the list operations of a list screen for its ListView and adapter. The screen
 * (AdapterViewContract) supplies the adapter, the views and the click hooks. The screen must call
 * findViews first, which looks up the list and adds the header and footer rows. It then calls
 * setViewsValue, which binds the adapter (made lazily through initAdapter), registers a
 * ChangeObserver and the click listeners, and may add the empty view. Every data change goes to
 * the adapter and is followed by notifyDataSetChanged. List positions from the ListView count
 * header rows, and getItemRealPosition turns them into data indices before they reach the screen.
 */
package lib.self.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.ex.TitleBarScrollListener;
import lib.self.layout.LayoutParamsFactory;
import lib.self.list.callback.OnScrollListener;

/**
 * The list operations of a list screen (AdapterViewContract) over its ListView and adapter. Data
 * changes are shown at once; clicks and data-set changes go back to the screen.
 */
public class ExpandableAdapterImpl<T> implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    /**
     * The screen this helper works for: it supplies the adapter and settings and receives the
     * clicks.
     */
    final AdapterViewContract<T> adapterView;
    /**
     * Package-visible so a subclass can read or set it. It stays null until getAdapter first runs
     * or a subclass sets it.
     */
    BaseAdapter2<T> adapter;
    private ListView listView;
    private View headerView;
    private View footerView;
    private View emptyView;
    /**
     * Keeps the empty view from being added twice, since addEmptyViewIfNoNull can be reached from
     * setViewsValue and again later from the screen.
     */
    private boolean emptyViewAdded = false;

    public ExpandableAdapterImpl(AdapterViewContract<T> adapterView) {
        this.adapterView = adapterView;
    }

    /**
     * The adapter, made by the screen's initAdapter on first use.
     */
    public BaseAdapter2<T> getAdapter() {
        // The first call asks the screen, and later calls reuse the same object. So initAdapter
        // runs at most once while the field stays set.
        if (adapter == null) {
            adapter = adapterView.initAdapter();
        }
        return adapter;
    }

    public void findViews(View root, int listViewResId, View header, View footer, View empty) {
        // The view at this id is cast to ListView, so the layout must hold a ListView or a
        // subclass there.
        listView = (ListView) root.findViewById(listViewResId);
        headerView = header;
        footerView = footer;
        emptyView = empty;
        // Header and footer are added only when given. onItemClick compares against these same
        // objects to route their clicks.
        if (headerView != null) {
            listView.addHeaderView(headerView);
        }
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
    }

    /**
     * Needs findViews first, because listView is used throughout. When the adapter is an
     * ExpandableListAdapter, the view must be an ExpandableListView for the cast to hold.
     */
    public void setViewsValue() {
        // A group adapter goes on an expandable list; a flat one on a plain list.
        if (getAdapter() instanceof ExpandableListAdapter) {
            ((ExpandableListView) listView).setAdapter((ExpandableListAdapter) getAdapter());
            ((ExpandableListAdapter) getAdapter()).registerDataSetObserver(new ChangeObserver(this));
        } else {
            // A flat adapter must also be an Android ListAdapter for this cast and the observer
            // registration to hold.
            listView.setAdapter((ListAdapter) getAdapter());
            ((ListAdapter) getAdapter()).registerDataSetObserver(new ChangeObserver(this));
        }
        // Item clicks are always routed here; long clicks only when the screen enables them.
        listView.setOnItemClickListener(this);
        if (adapterView.enableLongClick()) {
            listView.setOnItemLongClickListener(this);
        }
        // With needDelayAddEmptyView the screen adds the empty view later itself; RefreshHelper
        // does so after the first successful reply.
        if (!adapterView.needDelayAddEmptyView()) {
            addEmptyViewIfNoNull();
        }
    }

    // ---- clicks

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header and footer rows are told apart by view identity. Every other row reaches the
        // screen with its position minus the header count.
        if (view == headerView) {
            adapterView.onHeaderClick(view);
        } else if (view == footerView) {
            adapterView.onFooterClick(view);
        } else {
            adapterView.onItemClick(view, getItemRealPosition(position));
        }
    }

    /**
     * Only data rows are passed on. Example: with 1 header, 1 footer and 12 list rows in all,
     * positions 1 to 10 reach the screen as data indices 0 to 9. Positions 0 and 11 return false,
     * so the press is not consumed.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Only data rows are taken: a header or footer position is left to the list.
        if (position < listView.getHeaderViewsCount() || position >= listView.getCount() - listView.getFooterViewsCount()) {
            return false;
        }
        adapterView.onItemLongClick(view, getItemRealPosition(position));
        return true;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        // Set on the adapter rather than the list view, so it needs no views.
        getAdapter().setOnAdapterClickListener(listener);
    }

    // ---- data

    public void setData(List<T> data) {
        // Each data change below is followed by invalidate, so the list shows it immediately.
        getAdapter().setData(data);
        invalidate();
    }

    public List<T> getData() {
        return getAdapter().getData();
    }

    public void addItem(T item) {
        getAdapter().add(item);
        invalidate();
    }

    public void addItem(int position, T item) {
        getAdapter().add(position, item);
        invalidate();
    }

    public void addAll(List<T> items) {
        getAdapter().addAll(items);
        invalidate();
    }

    public void addAll(int position, List<T> items) {
        getAdapter().addAll(position, items);
        invalidate();
    }

    public void remove(T item) {
        getAdapter().remove(item);
        invalidate();
    }

    public void remove(int position) {
        getAdapter().remove(position);
        invalidate();
    }

    public void removeAll() {
        getAdapter().removeAll();
        invalidate();
    }

    public T getItem(int position) {
        // Takes a data index, not a list position; convert a list position with
        // getItemRealPosition first.
        return getAdapter().getItem(position);
    }

    public int getCount() {
        return getAdapter().getCount();
    }

    public boolean isEmpty() {
        return getAdapter().isEmpty();
    }

    public int getLastItemPosition() {
        return getAdapter().getLastItemPosition();
    }

    /**
     * Redraws the list from the adapter's data.
     */
    public void invalidate() {
        // Notifies the adapter's observers, which include the ChangeObserver registered in
        // setViewsValue.
        getAdapter().notifyDataSetChanged();
    }

    // ---- list view

    public int getHeaderViewPosition() {
        // Equals the list position of the first data row, since header rows come before it.
        return listView.getHeaderViewsCount();
    }

    /**
     * The data index of a list position, which counts the header rows too.
     */
    public int getItemRealPosition(int position) {
        // Example: with two headers, list position 5 is data index 3. A header position gives a
        // negative result.
        return position - listView.getHeaderViewsCount();
    }

    public void setSelection(int position) {
        // Takes a list position, with header rows counted.
        listView.setSelection(position);
    }

    public void smoothScrollToPosition(int position) {
        listView.smoothScrollToPosition(position);
    }

    public int getFirstVisiblePosition() {
        return listView.getFirstVisiblePosition();
    }

    /**
     * Index among the child views now on screen, not a data index.
     */
    public View getChildAt(int index) {
        return listView.getChildAt(index);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        listView.setOnScrollListener(listener);
    }

    public void showHeaderView() {
        showOrGone(headerView, true);
    }

    public void hideHeaderView() {
        showOrGone(headerView, false);
    }

    public void showFooterView() {
        showOrGone(footerView, true);
    }

    public void hideFooterView() {
        showOrGone(footerView, false);
    }

    private void showOrGone(View view, boolean show) {
        // Does nothing when no header or footer was given. GONE takes the view out of layout
        // instead of leaving a blank gap.
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts the screen's empty view beside the list (outside a swipe layout, which takes one child)
     * so it shows while the list has no items.
     */
    public void addEmptyViewIfNoNull() {
        // Runs at most once and only when an empty view was given.
        if (emptyView != null && !emptyViewAdded) {
            ViewGroup parent = (ViewGroup) listView.getParent();
            // A SwipeRefreshLayout holds one child, so the empty view goes one level higher,
            // beside the swipe layout.
            if (parent instanceof SwipeRefreshLayout) {
                parent = (ViewGroup) parent.getParent();
            }
            parent.addView(emptyView, LayoutParamsFactory.createViewGroupParams(LayoutParamsFactory.MATCH_PARENT,
                    LayoutParamsFactory.MATCH_PARENT));
            // The list then shows or hides the empty view itself as its adapter becomes empty or
            // not.
            listView.setEmptyView(emptyView);
            emptyViewAdded = true;
        }
    }

    /**
     * Fades the title bar in as the list scrolls over its first height pixels.
     */
    public void setTitleBarAutoAlphaByScroll(int height, TitleBarScrollListener titleBar) {
        // Once the title bar has a measured height, the fade distance is height minus that height.
        // Otherwise a PreDrawListener on the title bar takes over with the full height. Example:
        // height 600 and a 120-pixel bar fade over 480 pixels.
        if (titleBar.getHeight() != 0) {
            // Registered through the screen's setOnScrollListener, so the screen decides where
            // scroll events come from.
            adapterView.setOnScrollListener(new ScrollForwardListener(this, titleBar, height - titleBar.getHeight()));
        } else {
            titleBar.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, titleBar, height));
        }
    }

    void onScrolled(AbsListView view, int firstVisibleItem, TitleBarScrollListener titleBar, int offset) {
        int alpha = 255;
        // Fades only while the first row is at the top. Once it scrolls off, or the offset is not
        // positive, the bar is fully opaque at 255.
        if (firstVisibleItem == 0 && view.getChildCount() > 0 && offset > 0) {
            // Example: offset 480 with the first row's top at -240 gives 240 * 255 / 480 = 127.
            // Past 480 pixels the value is capped at 255.
            alpha = Math.min(255, -view.getChildAt(0).getTop() * 255 / offset);
        }
        titleBar.setBackgroundAlpha(alpha);
    }
}
