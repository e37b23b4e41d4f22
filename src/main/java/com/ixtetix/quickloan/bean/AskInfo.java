package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * A question just asked, as the server stored it. ask_status 1: under review, 2: looking for
 * answers.
 */
public class AskInfo extends BaseModel<AskInfo.AskInfoKey> {

	public enum AskInfoKey {
		ask_id, ask_content, ask_time_cn, answer_num, ask_status
	}
}
