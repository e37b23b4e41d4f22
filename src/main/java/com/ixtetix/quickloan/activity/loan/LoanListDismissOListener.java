/*
 * Clears the selected state of the activity's month view when the popup window it listens to is
 * dismissed.
 */
package com.ixtetix.quickloan.activity.loan;

import android.widget.PopupWindow;

class LoanListDismissOListener implements PopupWindow.OnDismissListener {

    final LPListActivity activity;

    LoanListDismissOListener(LPListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.monthView.setSelected(false);
    }
}
