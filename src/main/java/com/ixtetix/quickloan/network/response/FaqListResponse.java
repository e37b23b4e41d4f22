package com.ixtetix.quickloan.network.response;

import com.ixtetix.quickloan.bean.faq.FaqCategory;

import lib.hd.json.list.PagedList;

/**
 * The FAQ home reply: its banner categories.
 */
public class FaqListResponse extends PagedList<FaqCategory> {
}
