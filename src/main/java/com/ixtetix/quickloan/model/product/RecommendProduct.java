/*
 * Extends raw BaseModel, so RecommendProductField's six constants are not bound as its type
 * argument.
 */
package com.ixtetix.quickloan.model.product;

import lib.self.model.BaseModel;

public class RecommendProduct extends BaseModel {

	public static enum RecommendProductField {
		id, name, pic, applynum, url, recommend;
	}

}
