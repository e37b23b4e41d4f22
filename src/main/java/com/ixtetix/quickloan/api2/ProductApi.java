/*
 * Gives AbstractItemList the ContactDetailKeys type and adds no members of its own.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.contact.ContactDetailKeys;
import lib.hd.json.list.AbstractItemList;

public class ProductApi extends AbstractItemList<ContactDetailKeys> {

}
