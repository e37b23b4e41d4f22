/*
 * Closes the loan activity when the dialog's confirm button is pressed; any other button type
 * leaves it open.
 */
package com.ixtetix.quickloan.activity.loan;

import lib.hd.dialog.BaseDialog;

class LoanConfirmListener implements BaseDialog.ButtonListener {
    final LoanActivity activity;

    LoanConfirmListener(LoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(BaseDialog.ButtonType type) {
        if (type == BaseDialog.ButtonType.confirm) {
            activity.finish();
        }
    }
}
