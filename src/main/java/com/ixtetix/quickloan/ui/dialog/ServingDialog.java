/*
 * Message dialog telling the user service is in progress and to wait, with only a left acknowledge
 * label supplied to MessageDialogBase.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.MessageDialogBase;

/**
 * 服务中对话框
 * <p>
 */
public class ServingDialog extends MessageDialogBase {
    public ServingDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "正在服务中，请耐心等候";
    }

    @Override
    protected CharSequence getLeftText() {
        return "我知道了";
    }
}
