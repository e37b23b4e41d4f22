package com.ixtetix.quickloan.activity.loan;

import lib.hd.dialog.BaseDialog;

/**
 * The answer to CancelAuthDialog: giving up closes the application; the other button stays to
 * authorise.
 */
class CancelAuthCallback implements BaseDialog.ButtonListener {

	private final LoanSubmitActivity activity;

	CancelAuthCallback(LoanSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonClick(BaseDialog.ButtonType type) {
		if (type == BaseDialog.ButtonType.confirm) {
			activity.finish();
		}
	}
}
