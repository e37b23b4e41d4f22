/*
 * Ties AbstractPagedList to String items, with a single hot_name Param constant.
 */
package com.ixtetix.quickloan.api2;

import lib.hd.json.list.AbstractPagedList;

public class HotNameApi extends AbstractPagedList<String, HotNameApi.Param> {

    public enum Param {
        hot_name
    }
}
