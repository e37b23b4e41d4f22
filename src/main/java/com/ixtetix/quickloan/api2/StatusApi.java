/*
 * Stores an int status as the Integer value held by the AbstractItemList base and reads it back.
 */
package com.ixtetix.quickloan.api2;

import lib.hd.json.list.AbstractItemList;

public class StatusApi extends AbstractItemList<Integer> {

    public enum Param {
        status
    }

    public void setStatus(int status) {
        setValue(status);
    }

    /**
     * 0 when no status was read.
     */
    public int getStatus() {
        // Null is tested first because unboxing a null Integer would throw NullPointerException.
        return getValue() == null ? 0 : getValue();
    }
}
