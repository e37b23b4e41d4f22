/*
 * Retry callback; the boolean reports whether the click was handled.
 */
package lib.self.ex.view;

public abstract interface RetryClickHandler {
    public abstract boolean onRetryClick();
}
