/*
 * Dialog callback that, on confirm only, starts LoanApplyActivity from the Step1Fragment and then
 * finishes that fragment; other button types leave the screen as it is.
 */
package com.ixtetix.quickloan.form2;

import com.ixtetix.quickloan.activity.me.LoanApplyActivity;
import lib.hd.dialog.BaseDialog.ButtonListener;
import lib.hd.dialog.BaseDialog.ButtonType;

class LoanApplyNavListener implements ButtonListener {

    final Step1Fragment fragment;

    LoanApplyNavListener(Step1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(ButtonType type) {
        if (type == ButtonType.confirm) {
            this.fragment.startActivity(LoanApplyActivity.class);
            this.fragment.finish();
        }
    }
}
