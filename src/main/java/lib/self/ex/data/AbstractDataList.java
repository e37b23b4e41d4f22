/*
 * Holds one page of list data in memory: an item list, the current page number, a message and the
 * id of the last item, all exposed through the DataSource accessors. getValue hands back the item
 * list itself, cast to whatever type the caller asks for. Subclasses supply getTotalCount, and
 * isLastPage compares that count with the stored page number.
 */
package lib.self.ex.data;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDataList<T> implements DataSource<T> {

    /**
     * Starts empty, but setItems may replace it with null; addItem then creates a new list.
     */
    private List<T> items = new ArrayList<T>();

    private int currentPage;

    private String message;

    private String lastItemId;

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue() {
        // The cast is unchecked, so asking for a type other than a List fails with
        // ClassCastException where the caller uses the result.
        return (T) getItems();
    }

    @Override
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public void addItem(T item) {
        // Null items are ignored rather than stored.
        if (item != null) {
            if (items == null) {
                items = new ArrayList<T>();
            }
            items.add(item);
        }
    }

    @Override
    public String getLastItemId() {
        return lastItemId;
    }

    @Override
    public void setLastItemId(String lastItemId) {
        this.lastItemId = lastItemId;
    }

    @Override
    public boolean isLastPage() {
        // Exact equality: with a total of 5, page 5 is last but page 6 is not.
        return currentPage == getTotalCount();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public abstract int getTotalCount();


}
