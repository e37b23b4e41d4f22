/*
 * Typed item list of AskInfo entries parsed from an ask reply.
 */
package com.ixtetix.quickloan.http.response;

import com.ixtetix.quickloan.bean.AskInfo;

import lib.hd.json.list.AbstractItemList;

public class AskResponse extends AbstractItemList<AskInfo> {
}
