/*
 * Ties AbstractPagedList to HelpInfo items, with a Param enum that has no constants.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.bean.HelpInfo;
import lib.hd.json.list.AbstractPagedList;

public class ShopApi extends AbstractPagedList<HelpInfo, ShopApi.Param> {

    public enum Param {

    }
}
