/*
 * Dialog button handler that dials the phone number held by the CallManagerClickListener that
 * created it, but only when the confirm button is pressed; other buttons do nothing.
 */
package com.ixtetix.quickloan.activity.me;

import com.ixtetix.quickloan.loandetail.EmptyViewFactory;

import lib.hd.dialog.BaseDialog;

class CallConfirmListener implements BaseDialog.ButtonListener {

    final CallManagerClickListener parent;

    CallConfirmListener(CallManagerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onButtonClick(BaseDialog.ButtonType type) {
        if (type == BaseDialog.ButtonType.confirm) {
            EmptyViewFactory.callPhone(parent.phone);
        }
    }
}
