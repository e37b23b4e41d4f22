/*
 * One answer's fields, read by key; an entry of a question's detail list.
 */
package com.ixtetix.quickloan.bean.faq;

import lib.self.model.BaseModel;

public class FaqAnswer extends BaseModel<FaqAnswer.TFaqAnswer> implements FaqItem {

	public enum TFaqAnswer {
		aid, real_name, content, answer_time_cn, zan_num
	}
}
