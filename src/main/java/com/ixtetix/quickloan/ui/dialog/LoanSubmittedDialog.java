/*
 * Titled dialog asking whether the user really wants to leave after the loan details were
 * submitted, noting that fuller details help; TitleDialogBase shows the title, message and cancel
 * and confirm labels.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.TitleDialogBase;

public class LoanSubmittedDialog extends TitleDialogBase {
    public LoanSubmittedDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "您的贷款信息已经提交，完善资料更容易获得贷款哦~";
    }

    @Override
    protected CharSequence getLeftText() {
        return "取消";
    }

    @Override
    protected CharSequence getRightText() {
        return "确定";
    }

    @Override
    protected CharSequence getTitleText() {
        return "您确定要离开吗？";
    }
}
