/*
 * Ties AbstractPagedList to ContactItemKeys items, with a Param enum that has no constants.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.contact.ContactItemKeys;
import lib.hd.json.list.AbstractPagedList;

public class FilterApi extends AbstractPagedList<ContactItemKeys, FilterApi.Param> {

    public enum Param {

    }
}
