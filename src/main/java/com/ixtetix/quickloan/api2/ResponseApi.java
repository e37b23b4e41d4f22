/*
 * Ties AbstractPagedList to String items and a Param enum naming res and orderNum.
 */
package com.ixtetix.quickloan.api2;

import lib.hd.json.list.AbstractPagedList;

public class ResponseApi extends AbstractPagedList<String, ResponseApi.Param> {

    public enum Param {
        res, orderNum
    }
}
