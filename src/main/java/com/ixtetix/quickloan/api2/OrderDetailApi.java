/*
 * Ties AbstractPagedList to UserInfo items, with a Param enum that has no constants.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.bean.UserInfo;
import lib.hd.json.list.AbstractPagedList;

public class OrderDetailApi extends AbstractPagedList<UserInfo, OrderDetailApi.Param> {


    public enum Param {
    }
}
