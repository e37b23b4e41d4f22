/*
 * Click handler that opens a call dialog with a fixed title and the stored phone number, wiring
 * its buttons to a CallConfirmListener.
 */
package com.ixtetix.quickloan.activity.me;

import android.view.View;

import com.ixtetix.quickloan.ui.dialog.CallDialog;

class CallManagerClickListener implements View.OnClickListener {

    final LoanDetailActivity activity;
    final String phone;

    CallManagerClickListener(LoanDetailActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        CallDialog dialog = new CallDialog(activity);
        dialog.setPhone(phone);
        dialog.setTitleAndContent("信贷经理电话", "");
        // The confirm listener keeps a reference to this object and reads its phone field when
        // tapped, so the number dialled is the one captured at construction.
        dialog.setListener(new CallConfirmListener(this));
        dialog.show();
    }
}
