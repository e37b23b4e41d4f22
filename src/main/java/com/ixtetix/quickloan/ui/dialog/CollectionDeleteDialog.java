/*
 * Confirmation dialog for deleting saved favourites. Both buttons route to this dialog's own
 * onClick, which closes the dialog and then reports confirm or cancel to the listener field if one
 * is set.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;
import android.view.View;

import com.ixtetix.quickloan.R;

import lib.hd.dialog.BaseDialog;

/**
 * 确定删除 我的收藏 对话框
 * <p>
 */
public class CollectionDeleteDialog extends BaseDialog{

    public CollectionDeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_my_collection_delete;
    }

    @Override
    public void initData() {

    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViewsValue() {
        // The dialog itself listens to both buttons, so any new button added here also needs its
        // own case in onClick.
        findViewById(R.id.my_collection_dialog_confirm).setOnClickListener(this);
        findViewById(R.id.my_collection_dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.my_collection_dialog_confirm:
                // Dismissing before the callback means the listener always runs with the dialog
                // already closed.
                dismiss();
                if(listener != null){
                    listener.onButtonClick(ButtonType.confirm);
                }
                break;
            case R.id.my_collection_dialog_cancel:
                dismiss();
                if(listener != null){
                    listener.onButtonClick(ButtonType.cancel);
                }
                break;
        }
    }
}
