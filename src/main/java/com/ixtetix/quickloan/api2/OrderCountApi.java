/*
 * Ties AbstractPagedList to ContactKeys items and five Param constants: four counts (wholeCount,
 * hpCount, zpCount, cpCount) plus commentList.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.contact.ContactKeys;
import lib.hd.json.list.AbstractPagedList;

public class OrderCountApi extends AbstractPagedList<ContactKeys, OrderCountApi.Param> {

    public enum Param {
        wholeCount,
        hpCount,
        zpCount,
        cpCount,
        commentList
    }


}
