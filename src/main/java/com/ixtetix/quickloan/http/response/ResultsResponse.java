/*
 * Paged list of FaqSummary questions, filled from question-list replies.
 */
package com.ixtetix.quickloan.http.response;

import com.ixtetix.quickloan.bean.FaqSummary;

import lib.hd.json.list.PagedList;

public class ResultsResponse extends PagedList<FaqSummary> {
}
