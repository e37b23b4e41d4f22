/*
 * Click handler for a CallDialog's submit button that dials the dialog's number and then closes
 * it.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.view.View;

import com.ixtetix.quickloan.loandetail.EmptyViewFactory;

class CallClickListener implements View.OnClickListener {
    final CallDialog dialog;

    CallClickListener(CallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Reads dialog.phone at click time, so it dials whatever setPhone stored last.
        EmptyViewFactory.callPhone(dialog.phone);
        dialog.dismiss();
    }
}
