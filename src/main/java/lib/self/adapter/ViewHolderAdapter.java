/*
 * Backs a list view from a List of items. getView inflates the layout that getConvertViewResId
 * gives for the row's item type, builds a view holder with initViewHolder, stores it in the row's
 * tag and runs initView once; it then runs refreshView on every call, for new and recycled rows
 * alike. The list methods change the held list in place and none calls notifyDataSetChanged, so
 * callers must call it after a change. Clicks on row views pass through onViewClick to the
 * OnAdapterClickListener, if one is set.
 */
package lib.self.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.self.adapter.interfaces.OnAdapterClickListener;
import lib.self.layout.ViewUtil;

/**
 * List adapter that inflates one layout per item type and binds it through a view holder kept in
 * the row's tag.
 */
public abstract class ViewHolderAdapter<T, VH extends ExpandableListDelegate> extends BaseAdapter
        implements ListAdapter<T, VH> {

    /**
     * Held by reference: the list handed in is the one that add and remove change, until removeAll
     * or setData replaces it.
     */
    private List<T> data;
    /**
     * Taken from the parent in getView, so it is null until the first row is built.
     */
    private Context context;
    private OnAdapterClickListener onAdapterClickListener;

    public ViewHolderAdapter() {
    }

    public ViewHolderAdapter(List<T> data) {
        this.data = data;
    }

    public abstract int getConvertViewResId(int itemType);

    protected abstract VH initViewHolder(View view, int itemType);

    /**
     * Runs once for each newly inflated row.
     */
    protected void initView(int position, VH vh, int itemType) {
    }

    protected abstract void refreshView(int position, VH vh, int itemType);

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        int itemType = getItemViewType(position);
        VH vh;
        // A recycled row already holds its view holder in its tag, so only a new row is inflated.
        // With more than one item type, getViewTypeCount must be overridden so that a recycled row
        // always has the layout of its type.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getConvertViewResId(itemType), parent, false);
            vh = initViewHolder(convertView, itemType);
            convertView.setTag(vh);
            initView(position, vh, itemType);
        } else {
            vh = (VH) convertView.getTag();
        }
        // Runs for new and recycled rows, so all binding that depends on position belongs here
        // rather than in initView, including setOnViewClickListener.
        refreshView(position, vh, itemType);
        return convertView;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public List<T> getData() {
        return data;
    }

    @Override
    public void add(T item) {
        // Appends at the end, since getCount is the list size, or 0 when there is no list.
        add(getCount(), item);
    }

    @Override
    public void add(int position, T item) {
        ensureData().add(position, item);
    }

    @Override
    public void addAll(List<T> items) {
        addAll(getCount(), items);
    }

    @Override
    public void addAll(int position, List<T> items) {
        // A null items list is ignored, and a null data list is created first by ensureData.
        if (items != null) {
            ensureData().addAll(position, items);
        }
    }

    @Override
    public void remove(T item) {
        if (data != null) {
            // Removes the first item equal to item, if there is one.
            data.remove(item);
        }
    }

    @Override
    public void remove(int position) {
        if (data != null) {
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

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getLastItemPosition() {
        // Gives -1 when the list is empty or null.
        return getCount() - 1;
    }

    @Override
    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        onAdapterClickListener = listener;
    }

    /**
     * Clicks on v reach {@link #onViewClick(int, View)} with this position.
     */
    protected void setOnViewClickListener(final int position, View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClick(position, view);
            }
        });
    }

    public void onViewClick(int position, View v) {
        if (onAdapterClickListener != null) {
            onAdapterClickListener.onAdapterClick(position, v);
        }
    }

    protected void showView(View v) {
        ViewUtil.show(v);
    }

    protected void hideView(View v) {
        ViewUtil.invisible(v);
    }

    protected void goneView(View v) {
        ViewUtil.hide(v);
    }
}
