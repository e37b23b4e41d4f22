package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

/**
 * A question tag: hot tags of the search screen and the tags of the hot classification.
 */
public class FaqTag extends BaseModel<FaqTag.FaqTagKey> {

	public enum FaqTagKey {
		tag_name
	}
}
