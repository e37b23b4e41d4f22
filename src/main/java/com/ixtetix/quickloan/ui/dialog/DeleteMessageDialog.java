/*
 * Confirmation dialog asking whether to delete one message, supplying the prompt and the cancel
 * and confirm labels that ConfirmDialogBase shows.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

public class DeleteMessageDialog extends ConfirmDialogBase {

    public DeleteMessageDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "确定删除此条消息么？";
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
