/*
 * A DataSource built on BaseModel that stores nothing: setters discard their input, getItems and
 * getMessage return null, and both the page and the total count are always zero. isLastPage is
 * hard-wired to false, so it never reports a last page even though the two counts are equal.
 */
package lib.self.ex.data;

import java.util.List;

import lib.self.model.BaseModel;

public class ListDataHolder<E extends Enum<E>> extends BaseModel<E> implements DataSource<E> {


    @Override
    public void setLastItemId(String lastItemId) {

    }

    @Override
    public String getLastItemId() {
        return null;
    }

    @Override
    public void setItems(List<E> items) {

    }

    @Override
    public void addItem(E item) {

    }

    @Override
    public List<E> getItems() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue() {
        // Always null, since getItems returns null.
        return (T) getItems();
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    @Override
    public void setMessage(String message) {

    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public void setCurrentPage(int currentPage) {

    }

    @Override
    public int getCurrentPage() {
        return 0;
    }

    @Override
    public int getTotalCount() {
        return 0;
    }
}
