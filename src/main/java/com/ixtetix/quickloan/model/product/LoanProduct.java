/*
 * Model parameterised by LoanProductField: title, image, type, term, amount and assure type.
 */
package com.ixtetix.quickloan.model.product;

import lib.self.model.BaseModel;

public class LoanProduct extends BaseModel<LoanProduct.LoanProductField> {

	public static enum LoanProductField {
		title, img_url, type_id, month, money, assure_type;
	}
}
