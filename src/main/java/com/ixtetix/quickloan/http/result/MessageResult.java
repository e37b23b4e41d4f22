/*
 * Paged list of MessageItem entries for one message page.
 */
package com.ixtetix.quickloan.http.result;

import com.ixtetix.quickloan.bean.MessageItem;

import lib.hd.json.list.PagedList;

public class MessageResult extends PagedList<MessageItem> {
}
