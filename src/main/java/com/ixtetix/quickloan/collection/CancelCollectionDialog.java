/*
 * Confirmation dialog shown on a long press of a saved item; it supplies the question and the left
 * and right button labels, while the caller sets the confirm action through setListener.
 */
package com.ixtetix.quickloan.collection;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

/**
 * @描述: 取消收藏
 *
 */
class CancelCollectionDialog extends ConfirmDialogBase {

    final CollectionListFragment owner;

    CancelCollectionDialog(CollectionListFragment owner, Context context) {
        super(context);

        this.owner = owner;
    }

    @Override
    protected CharSequence getContentText() {
        return "是否取消收藏";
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
