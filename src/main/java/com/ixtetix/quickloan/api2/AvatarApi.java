/*
 * Gives AbstractItemList the String type, with a single avatar Param constant.
 */
package com.ixtetix.quickloan.api2;

import lib.hd.json.list.AbstractItemList;

public class AvatarApi extends AbstractItemList<String> {


    public enum Param {
        avatar
    }
}
