/*
 * Handles a click by asking the loan activity to show its exit dialog.
 */
package com.ixtetix.quickloan.activity.loan;

import android.view.View;

class LoanNextClickListener implements View.OnClickListener {
    final LoanActivity activity;

    LoanNextClickListener(LoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
