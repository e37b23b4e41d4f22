/*
 * Paging contract for data holders: a value, current page, total count, last-page test and
 * message.
 */
package lib.self.ex.data;

public abstract interface ItemState<T> {

    public <T> T getValue();

    boolean isLastPage();

    void setMessage(String message);

    String getMessage();

    int getCurrentPage();

    int getTotalCount();

    void setCurrentPage(int currentPage);

}
