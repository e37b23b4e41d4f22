/*
 * Gives ConfirmDialogBase a warning that incomplete details block talking with a loan manager,
 * along with the cancel and confirm labels.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

/**
 * <p>
 * 描述：页面离开前确定框
 */
public class LeaveConfirmDialog extends ConfirmDialogBase {


    public LeaveConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "亲，资料不完善，您将不能与信贷经理交谈，确定要离开？";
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
