/*
 * Confirmation dialog saying an order still awaiting review blocks a second application; its right
 * button leads to writing the review instead of a plain confirm.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

public class ReviewRequiredDialog extends ConfirmDialogBase {


    public ReviewRequiredDialog(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getContentText() {
        return "HI，您的订单还没点评，不能进行二次申请";
    }

    @Override
    protected CharSequence getLeftText() {
        return "取消";
    }

    @Override
    protected CharSequence getRightText() {
        return "去点评";
    }
}
