/*
 * Extends raw BaseModel, so ProductPageField (list, more) is not bound as its type argument.
 */
package com.ixtetix.quickloan.model.product;

import lib.self.model.BaseModel;

public class ProductPage extends BaseModel {

	public static enum ProductPageField {
		list, more;
	}

}
