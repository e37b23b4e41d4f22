/*
 * Submit-style dialog warning that no extra proof was given and asking to confirm submission; the
 * left button keeps editing, the right one submits, and the message spans three lines.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

/**
 * <p>
 * 描述：提示更多信息提交的对话框
 */
public class SubmitMoreInfoDialog extends BaseSubmitDialog {

    public SubmitMoreInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "您并未提供更多资料\n提供更多证明可以让您获得贷款审批\n确认要提交吗？";
    }

    @Override
    protected CharSequence getLeftText() {
        return "继续完善";
    }

    @Override
    protected CharSequence getRightText() {
        return "确认提交";
    }
}
