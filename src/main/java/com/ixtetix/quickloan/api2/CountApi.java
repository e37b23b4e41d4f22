/*
 * Ties AbstractPagedList to ContactOrderKeys items and a Param enum naming count and data.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.contact.ContactOrderKeys;
import lib.hd.json.list.AbstractPagedList;

public class CountApi extends AbstractPagedList<ContactOrderKeys, CountApi.Param> {

    public enum Param {
        count, data
    }
}
