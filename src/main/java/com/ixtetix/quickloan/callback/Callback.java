/*
 * Declares paired success and failure hooks, neither taking arguments nor returning a value.
 */
package com.ixtetix.quickloan.callback;

public interface Callback {
    void onSuccess(); void onFailure();
}
