/*
 * Extends raw BaseModel, so ProductListResultField (more_url, list) is not bound as its type
 * argument.
 */
package com.ixtetix.quickloan.model.product;

import lib.self.model.BaseModel;

public class ProductListResult extends BaseModel {

	public static enum ProductListResultField {
		more_url, list;
	}

}
