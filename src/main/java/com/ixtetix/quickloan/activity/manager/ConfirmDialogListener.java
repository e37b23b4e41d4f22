/*
 * Handles the buttons of the leave-confirmation dialog shown over the loan-data activity. Confirm
 * closes the whole activity, and cancel only dismisses the dialog so the user stays on the page.
 */
package com.ixtetix.quickloan.activity.manager;

import com.ixtetix.quickloan.ui.dialog.LeaveConfirmDialog;

import lib.hd.dialog.BaseDialog;

class ConfirmDialogListener implements BaseDialog.ButtonListener {

    final PerfectLoanDataActivity activity;
    final LeaveConfirmDialog dialog;

    ConfirmDialogListener(PerfectLoanDataActivity activity, LeaveConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(BaseDialog.ButtonType id) {
        // Any button type other than confirm or cancel is ignored.
        switch (id) {
            case confirm:
                activity.finish();
                break;
            case cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

}
