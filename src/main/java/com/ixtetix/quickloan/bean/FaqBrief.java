package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * A question suggested while searching.
 */
public class FaqBrief extends BaseModel<FaqBrief.FaqBriefKey> {

	public enum FaqBriefKey {
		ask_id, ask_content
	}
}
