/*
 * Confirmation dialog telling the user they are not logged in and asking them to log in, with
 * cancel and confirm labels supplied to ConfirmDialogBase.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

/**
 * <p>
 * 描述：登录提醒对话框
 */
public class LoginRequiredDialog extends ConfirmDialogBase {


    public LoginRequiredDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "您还未登录，请登录";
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
