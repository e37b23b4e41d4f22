/*
 * Adds list storage and a last-item id cursor to the paging state of ItemState.
 */
package lib.self.ex.data;

import java.util.List;

public interface DataSource<T> extends ItemState<T> {

    String getLastItemId();

    void setLastItemId(String lastItemId);

    void setItems(List<T> items);

    void addItem(T item);

    List<T> getItems();

}
