/*
 * Extends raw BaseModel, and its enum repeats ProductPage's constants list and more.
 */
package com.ixtetix.quickloan.model.product;

import lib.self.model.BaseModel;

public class ProductPageResponse extends BaseModel {

	public static enum ProductPageResponseField {
		list, more;
	}

}
