/*
 * Handles the confirm button of the cancel-collection dialog for one list position, sending the
 * removal to the server and dropping the row at once without waiting for the reply.
 */
package com.ixtetix.quickloan.collection;

import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import lib.hd.dialog.BaseDialog.ButtonListener;
import lib.hd.dialog.BaseDialog.ButtonType;

/**
 * @描述: 确定取消收藏
 *
 */
class CollectionRemoveListener implements ButtonListener {

    final CollectionListFragment owner;
    final int position;

    CollectionRemoveListener(CollectionListFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onButtonClick(ButtonType type) {
        switch (type) {
            case confirm:
                // The item must be read before remove shifts the positions after it.
                PromoKeys entity = (PromoKeys) owner.getItem(this.position);
                // Request type 1 routes the reply to the StatusApi branch of
                // CollectionListFragment.onNetworkSuccess.
                this.owner.exeNetworkRequest(1,
                        ApiRequests.addNewCollect(this.owner.getItemKey(entity), this.owner.getCollectionType(),
                                2));
                this.owner.remove(this.position);
                this.owner.invalidate();
                break;
        }
    }

}
