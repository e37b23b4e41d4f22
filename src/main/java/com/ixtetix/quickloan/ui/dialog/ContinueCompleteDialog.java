/*
 * Submit-style dialog offering to keep completing the details or submit later; the embedded
 * newline splits the message into two lines.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

/**
 * <p>
 * 描述：继续完善对话框
 */
public class ContinueCompleteDialog extends BaseSubmitDialog {


    public ContinueCompleteDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {

        return "提供更多证明可以让您获得贷款审批\n你可以稍后在我的个人资料中补充";
    }

    @Override
    protected CharSequence getLeftText() {
        return "继续完善";
    }

    @Override
    protected CharSequence getRightText() {
        return "稍后提交";
    }
}
