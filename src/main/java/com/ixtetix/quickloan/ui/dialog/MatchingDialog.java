/*
 * Message dialog saying the order is still being matched and asking for patience, supplying only a
 * left acknowledge label to MessageDialogBase.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.MessageDialogBase;

/**
 * 匹配中的对话框
 * <p>
 */
public class MatchingDialog extends MessageDialogBase {

    public MatchingDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "亲，您的订单正在匹配中，请耐心等待！";
    }

    @Override
    protected CharSequence getLeftText() {
        return "我知道了";
    }
}
