package lib.self.ex;

/**
 * A filter window that the filter rows close once a choice is made.
 */
public interface FilterDialog {

    void dismiss();
}
