/*
 * Data and notification operations shared by the list, group and grid adapters, so a list screen
 * can change items and listen for row clicks without knowing the adapter type.
 */
package lib.self.adapter.interfaces;

import java.util.List;

/**
 * Data operations shared by the list, group and grid adapters.
 */
public interface BaseAdapter2<T> {

    void setData(List<T> data);

    List<T> getData();

    void add(T item);

    void add(int position, T item);

    void addAll(List<T> items);

    void addAll(int position, List<T> items);

    void remove(T item);

    void remove(int position);

    void removeAll();

    T getItem(int position);

    int getCount();

    boolean isEmpty();

    int getLastItemPosition();

    void notifyDataSetChanged();

    void setOnAdapterClickListener(OnAdapterClickListener listener);
}
