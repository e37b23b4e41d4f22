/*
 * Handles a click on the title bar back icon by asking the data activity to show its exit dialog.
 */
package com.ixtetix.quickloan.activity.manager;

import android.view.View;

class PerfectLoanBackClickListener implements View.OnClickListener {
    final PerfectLoanDataActivity activity;

    PerfectLoanBackClickListener(PerfectLoanDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
