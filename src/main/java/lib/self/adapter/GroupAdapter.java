/*
 * Expandable list adapter over a List<T> of groups. Both row kinds go through getHolder, which
 * either reuses the holder in a recycled row's tag or inflates the group or child layout and
 * builds a holder with initViewHolder; the refresh methods then bind that holder. Child counts and
 * child items are left to subclasses. The item-style methods of ListAdapter map onto groups, and
 * the add and remove methods edit the list in place without notifying.
 */
package lib.self.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.layout.ViewUtil;

/**
 * Expandable list adapter: one item of T per group; group and child rows are inflated from their
 * own layouts and bound through a view holder kept in the row's tag.
 */
public abstract class GroupAdapter<T, VH extends ExpandableListDelegate> extends BaseExpandableListAdapter
        implements ListAdapter<T, VH> {

    private List<T> data;
    /**
     * Taken from the parent of the most recent row built, and null until the first one. Calling
     * startActivity before then throws.
     */
    private Context context;
    private OnAdapterClickListener onAdapterClickListener;

    public abstract int getGroupConvertViewResId();

    public abstract int getChildConvertViewResId();

    /**
     * Builds the holder of a group row and of a child row alike.
     */
    public abstract VH initViewHolder(View convertView);

    public abstract void refreshGroupView(int groupPosition, boolean isExpanded, VH holder);

    public abstract void refreshChildView(int groupPosition, int childPosition, boolean isLastChild, VH holder);

    /**
     * Called for views registered with {@link #setOnChildViewClickListener(int, int, View)}; by
     * default it reports the group position to the adapter click listener.
     */
    public void onChildViewClick(int groupPosition, int childPosition, View v) {
        if (onAdapterClickListener != null) {
            // Only the group position and the view reach the listener.
            onAdapterClickListener.onAdapterClick(groupPosition, v);
        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        VH holder = getHolder(getGroupConvertViewResId(), convertView, parent);
        refreshGroupView(groupPosition, isExpanded, holder);
        return holder.getConvertView();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        VH holder = getHolder(getChildConvertViewResId(), convertView, parent);
        refreshChildView(groupPosition, childPosition, isLastChild, holder);
        return holder.getConvertView();
    }

    @SuppressWarnings("unchecked")
    private VH getHolder(int layoutId, View convertView, ViewGroup parent) {
        context = parent.getContext();
        if (convertView != null) {
            // Assumes the recycled view was built here, so its tag holds a VH for the matching
            // layout.
            return (VH) convertView.getTag();
        }
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        VH holder = initViewHolder(view);
        view.setTag(holder);
        return holder;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so they change when groups move; hasStableIds reports this by
        // returning false.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public int getLastGroupPosition() {
        // Returns -1 when there are no groups.
        return getGroupCount() - 1;
    }

    public int getLastChlidPosition(int groupPosition) {
        // Returns -1 for a group with no children.
        return getChildrenCount(groupPosition) - 1;
    }

    protected void setOnChildViewClickListener(final int groupPosition, final int childPosition, View v) {
        // The positions are fixed when the listener is set, so set it again each time a recycled
        // row is rebound.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChildViewClick(groupPosition, childPosition, view);
            }
        });
    }

    protected void removeOnChildViewClickListener(View v) {
        // setOnClickListener makes a view clickable, so that flag is cleared as well.
        v.setOnClickListener(null);
        v.setClickable(false);
    }

    public Context getContext() {
        return context;
    }

    protected void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    protected void showView(View v) {
        ViewUtil.show(v);
    }

    protected void hideView(View v) {
        // Maps to ViewUtil.invisible, while goneView maps to ViewUtil.hide.
        ViewUtil.invisible(v);
    }

    protected void goneView(View v) {
        ViewUtil.hide(v);
    }

    @Override
    public void setData(List<T> data) {
        // The list is kept, not copied, so later add and remove calls change the caller's list.
        this.data = data;
    }

    @Override
    public List<T> getData() {
        return data;
    }

    @Override
    public void add(T item) {
        add(getGroupCount(), item);
    }

    @Override
    public void add(int position, T item) {
        // Creates the list on first use. The list's add throws for a position outside 0..size.
        ensureData().add(position, item);
    }

    @Override
    public void addAll(List<T> items) {
        addAll(getGroupCount(), items);
    }

    @Override
    public void addAll(int position, List<T> items) {
        // A null list is ignored, leaving the data unchanged.
        if (items != null) {
            ensureData().addAll(position, items);
        }
    }

    @Override
    public void remove(T item) {
        if (data != null) {
            // Removes only the first equal item, and does nothing before any data exists.
            data.remove(item);
        }
    }

    @Override
    public void remove(int position) {
        if (data != null) {
            // An index outside the list throws.
            data.remove(position);
        }
    }

    @Override
    public void removeAll() {
        // A new list, so the list handed to setData is left as it was.
        data = new ArrayList<>();
    }

    private List<T> ensureData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * The group at this position.
     */
    @Override
    public T getItem(int position) {
        // Groups are the items, so a position here counts groups only.
        return getGroup(position);
    }

    @Override
    public int getCount() {
        return getGroupCount();
    }

    @Override
    public int getLastItemPosition() {
        return getLastGroupPosition();
    }

    @Override
    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        // Passing null clears the listener, and onChildViewClick then does nothing.
        onAdapterClickListener = listener;
    }
}
