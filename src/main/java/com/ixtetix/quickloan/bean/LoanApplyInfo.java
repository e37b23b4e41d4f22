/*
 * Model parameterised by LoanApplyField, covering amount, term, applicant, city, identity and
 * order fields.
 */
package com.ixtetix.quickloan.bean;

import lib.self.model.BaseModel;

public class LoanApplyInfo extends BaseModel<LoanApplyInfo.LoanApplyField> {

	public static enum LoanApplyField {
		money, month, use_company, username, city_name, identity, use_company_name, c_time, order_type, is_buy;
	}
}
