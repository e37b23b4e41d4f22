/*
 * Paged list of FaqTag entries, such as the hot tags.
 */
package com.ixtetix.quickloan.http.response;

import com.ixtetix.quickloan.bean.FaqTag;

import lib.hd.json.list.PagedList;

public class SearchTagsResponse extends PagedList<FaqTag> {
}
