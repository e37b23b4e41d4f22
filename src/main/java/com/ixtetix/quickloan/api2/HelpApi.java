/*
 * Gives AbstractItemList the String type, with a single help_ques Param constant.
 */
package com.ixtetix.quickloan.api2;

import lib.hd.json.list.AbstractItemList;

public class HelpApi extends AbstractItemList<String> {

    public enum Param {
        help_ques
    }
}
