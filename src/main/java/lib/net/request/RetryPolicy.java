/*
 * Counts down retry and timeout allowances alongside a timeout length in milliseconds.
 */
package lib.net.request;

public class RetryPolicy {

    private int retriesLeft;
    private int timeoutsLeft;
    private long timeoutMillis;

    public RetryPolicy() {
    }

    public RetryPolicy(int retries, int timeouts, long timeoutMillis) {
        this.retriesLeft = retries;
        this.timeoutsLeft = timeouts;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Decrements first, then tests: with retries set to 2, calls return true, true, then false;
     * the no-argument constructor leaves 0, so the first call returns false.
     */
    public boolean consumeRetry() {
        retriesLeft--;
        return retriesLeft >= 0;
    }

    public boolean consumeTimeout() {
        timeoutsLeft--;
        return timeoutsLeft >= 0;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }
}
