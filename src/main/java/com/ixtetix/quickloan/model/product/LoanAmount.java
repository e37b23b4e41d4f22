/*
 * Model parameterised by LoanAmountField, whose constants are money and month.
 */
package com.ixtetix.quickloan.model.product;

import lib.self.model.BaseModel;

public class LoanAmount extends BaseModel<LoanAmount.LoanAmountField> {

	public static enum LoanAmountField {
		money, month;
	}

}
