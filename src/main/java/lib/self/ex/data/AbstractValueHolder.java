/*
 * Holds a single value plus paging state and a message for the ItemState contract, and leaves
 * getTotalCount to subclasses. getValue returns the stored value as it is, unlike the list
 * holders, which return their item list.
 */
package lib.self.ex.data;

public abstract class AbstractValueHolder<T> implements ItemState<T> {

    private T value;

    private int currentPage;
    private String message;

    public AbstractValueHolder() {

    }

    public AbstractValueHolder(T defaultValue) {
        this.value = defaultValue;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public boolean isLastPage() {
        // True only when the page number equals the subclass total exactly.
        return currentPage == getTotalCount();
    }

    @Override
    public abstract int getTotalCount();

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }


}
