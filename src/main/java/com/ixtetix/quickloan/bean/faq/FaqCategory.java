package com.ixtetix.quickloan.bean.faq;

import lib.self.model.BaseModel;

/**
 * A banner of the FAQ home: a tag with its picture.
 */
public class FaqCategory extends BaseModel<FaqCategory.TFaqCategory> {

	public enum TFaqCategory {
		tag_name, img
	}
}
