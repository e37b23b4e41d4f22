/*
 * Keeps the same list-holding behaviour as AbstractDataList but is built on BaseModel keyed by
 * enum E, so a list result can also carry model fields. Items, page number, message and last item
 * id are kept here. Subclasses give the total count that decides isLastPage.
 */
package lib.self.ex.data;

import java.util.ArrayList;
import java.util.List;

import lib.self.model.BaseModel;

public abstract class BaseDataList<T, E extends Enum<E>> extends BaseModel<E> implements DataSource<T> {

    private List<T> items = new ArrayList<T>();
    private int currentPage;
    /**
     * Starts as an empty string, so getMessage returns non-null until setMessage(null) is called.
     */
    private String message = "";
    private String lastItemId;

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue() {
        return (T) getItems();
    }

    @Override
    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public void addItem(T item) {
        if (item != null) {
            if (items == null) {
                items = new ArrayList<T>();
            }
            items.add(item);
        }
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        // Counts a null list as zero items instead of throwing.
        return items == null ? 0 : items.size();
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
    public boolean isLastPage() {
        return currentPage == getTotalCount();
    }

    @Override
    public abstract int getTotalCount();

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getLastItemId() {
        return lastItemId;
    }

    @Override
    public void setLastItemId(String lastItemId) {
        this.lastItemId = lastItemId;
    }

}
