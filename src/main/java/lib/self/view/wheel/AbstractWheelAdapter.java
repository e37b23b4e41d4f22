package lib.self.view.wheel;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lib.self.adapter.ExpandableListDelegate;

/**
 * Items of a {@link WheelView}: each item view is inflated once, keeps its view holder in its tag
 * and is refreshed for the item it shows.
 */
public abstract class AbstractWheelAdapter<T> {

    private List<T> data;
    private final List<DataSetObserver> observers = new ArrayList<>();

    public abstract int getConvertViewResId();

    protected abstract ExpandableListDelegate getViewHolder(View view);

    protected abstract void refreshView(int position, View convertView, ViewGroup parent);

    public void setData(List<T> data) {
        this.data = data;
        notifyDataInvalidatedEvent();
    }

    public T getData(int position) {
        return data.get(position);
    }

    public int getItemsCount() {
        return data == null ? 0 : data.size();
    }

    public View getItem(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getConvertViewResId(), parent, false);
            convertView.setTag(getViewHolder(convertView));
        }
        refreshView(position, convertView, parent);
        return convertView;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : observers) {
            observer.onInvalidated();
        }
    }
}
