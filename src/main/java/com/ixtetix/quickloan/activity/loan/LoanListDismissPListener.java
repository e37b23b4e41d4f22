/*
 * Clears the selected state of the activity's sort view when the popup window it listens to is
 * dismissed.
 */
package com.ixtetix.quickloan.activity.loan;

import android.widget.PopupWindow;

class LoanListDismissPListener implements PopupWindow.OnDismissListener {

    final LPListActivity activity;

    LoanListDismissPListener(LPListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.sortView.setSelected(false);
    }
}
