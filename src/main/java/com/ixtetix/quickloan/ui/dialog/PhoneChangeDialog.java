/*
 * Confirmation dialog warning that this application's phone number differs from the previous one
 * and will be registered as a new account; cancel and confirm labels go to ConfirmDialogBase.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

/**
 * <p>
 * 描述：电话号码变化弹框
 */
public class PhoneChangeDialog extends ConfirmDialogBase {

    public PhoneChangeDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "您此次申请的电话号码与上次不同，将会自动注册为新账号";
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
