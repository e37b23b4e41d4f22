/*
 * Model parameterised by LoanOrderField: loan, id, product and money.
 */
package com.ixtetix.quickloan.model.product;

import lib.self.model.BaseModel;

public class LoanOrder extends BaseModel<LoanOrder.LoanOrderField> {

	public static enum LoanOrderField {
		loan, id, product, money;
	}
}
