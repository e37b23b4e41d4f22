/*
 * Confirmation dialog asking whether to abandon the loan application; it only supplies the warning
 * message and the cancel and confirm button labels that ConfirmDialogBase displays.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

public class AbandonApplicationDialog extends ConfirmDialogBase {

    public AbandonApplicationDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "您确定要放弃贷款申请吗？填完资料就等拿钱了";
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
