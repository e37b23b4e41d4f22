/*
 * Confirmation dialog asking the user to confirm exiting, with cancel as the left label and
 * confirm as the right, shown by ConfirmDialogBase.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

public class ExitConfirmDialog extends ConfirmDialogBase {


    public ExitConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "确定退出吗？";
    }

    @Override
    protected CharSequence getLeftText() {
        return "取消";
    }

    @Override
    protected CharSequence getRightText() {
        return "确定";
    }
}
