/*
 * Gives AbstractItemList the ShareInfo type and adds no members of its own.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.bean.ShareInfo;
import lib.hd.json.list.AbstractItemList;

public class AccountApi extends AbstractItemList<ShareInfo> {


}
