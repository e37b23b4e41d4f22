package com.ixtetix.quickloan.bean.faq;

import lib.self.model.BaseModel;

/**
 * The question of a detail page; askTag holds its tag names as an ArrayList of String.
 */
public class FaqQuestion extends BaseModel<FaqQuestion.TFaqQuestion> {

	public enum TFaqQuestion {
		ask_id, ask_content, ask_time_cn, askTag
	}
}
