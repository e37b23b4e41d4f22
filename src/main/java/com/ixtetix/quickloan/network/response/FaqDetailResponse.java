package com.ixtetix.quickloan.network.response;

import com.ixtetix.quickloan.bean.faq.FaqItem;
import com.ixtetix.quickloan.bean.faq.FaqQuestion;

import lib.hd.json.list.AbstractPagedList;

/**
 * A question with one page of its answers, its answer and collection counts and whether the user
 * collected it.
 */
public class FaqDetailResponse extends AbstractPagedList<FaqItem, FaqDetailResponse.TFaqDetailResponse> {

	public enum TFaqDetailResponse {
		answer_num, collect_num, collect_status
	}

	private FaqQuestion question;

	public FaqQuestion getQuestion() {
		return question;
	}

	public void setQuestion(FaqQuestion question) {
		this.question = question;
	}
}
