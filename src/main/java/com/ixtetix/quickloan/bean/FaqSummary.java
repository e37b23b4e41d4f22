package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * A question in a list: its text, when it was asked and how many answers it has.
 */
public class FaqSummary extends BaseModel<FaqSummary.FaqSummaryKey> {

	public enum FaqSummaryKey {
		ask_id, ask_content, ask_time_cn, answer_num
	}
}
