/*
 * Dialog callback that makes the Step1Fragment request a captcha when the confirm button is
 * pressed; any other button type is ignored.
 */
package com.ixtetix.quickloan.form2;

import lib.hd.dialog.BaseDialog.ButtonListener;
import lib.hd.dialog.BaseDialog.ButtonType;

class ConfirmActionListener implements ButtonListener {

    final Step1Fragment fragment;

    ConfirmActionListener(Step1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(ButtonType type) {
        if (type == ButtonType.confirm) {
            this.fragment.requestCaptcha();
        }
    }
}
