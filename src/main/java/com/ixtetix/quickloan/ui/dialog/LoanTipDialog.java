/*
 * Shows a loan tip from the dialog_loan_tip layout, with no data or view fields of its own;
 * setViewsValue only hands the confirm image to setDismissClicker.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.R;

import lib.hd.dialog.BaseDialog;

public class LoanTipDialog extends BaseDialog {

    public LoanTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_loan_tip;
    }

    @Override
    public void initData() {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViewsValue() {
        setDismissClicker(findViewById(R.id.dialog_laon_tip_iv_confim));
    }


}
