/*
 * Paged list of FaqBrief questions used for search suggestions.
 */
package com.ixtetix.quickloan.http.response;

import com.ixtetix.quickloan.bean.FaqBrief;

import lib.hd.json.list.PagedList;

public class SearchResponse extends PagedList<FaqBrief> {
}
