package com.ixtetix.quickloan.bean.loan;

import lib.hd.model.IdValueStore;
import lib.self.model.BaseModel;

/**
 * The applicant fields of a loan application, each an id and a value.
 */
public class LoanApplyInfo extends BaseModel<LoanApplyInfo.LoanApplyInfoKey> {

	public enum LoanApplyInfoKey {
		username, iden_card
	}

	public IdValueStore getInfo(LoanApplyInfoKey key) {
		return (IdValueStore) getObject(key);
	}
}
