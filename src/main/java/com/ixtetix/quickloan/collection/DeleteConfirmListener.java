/*
 * Confirms the long-press delete dialog for one collected row: on confirm it adds that row's id to
 * the fragment's shared selectedIds and starts a delete request; other buttons do nothing.
 */
package com.ixtetix.quickloan.collection;

import com.ixtetix.quickloan.model.contact.ContactItemKeys;

import lib.hd.dialog.BaseDialog;

class DeleteConfirmListener implements BaseDialog.ButtonListener{
    final MyCollectionFragment fragment;
    final int position;

    DeleteConfirmListener(MyCollectionFragment fragment, int position){
        this.fragment=fragment;
        this.position=position;
    }

    @Override
    public void onButtonClick(BaseDialog.ButtonType mode) {
        switch (mode) {
            case confirm:
                fragment.selectedIds.add(fragment.getItem(position).getString(ContactItemKeys.ContactItemField.id));
                // delete request
                fragment.requestMode=3;
                fragment.getDataFromNet();
                break;
        }
    }
}
