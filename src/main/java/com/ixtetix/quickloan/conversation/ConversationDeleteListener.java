/*
 * Confirm handler for deleting one conversation row: it finds the chat conversation for the row's
 * im_id, deletes it from the chat SDK's store by user name, then removes the row and redraws the
 * list.
 */
package com.ixtetix.quickloan.conversation;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;
import lib.hd.dialog.BaseDialog.ButtonListener;
import lib.hd.dialog.BaseDialog.ButtonType;

class ConversationDeleteListener implements ButtonListener {

    final ConversationListFragment owner;
    final int position;

    ConversationDeleteListener(ConversationListFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onButtonClick(ButtonType type) {
        switch (type) {
            case confirm:
                // The row is read before it is removed below, because remove shifts the positions
                // after it.
                EMConversation conversation = EMChatManager.getInstance().getConversationByType(
                        this.owner.getItem(this.position).getString(ContactItemKeys.ContactItemField.im_id), EMConversation.EMConversationType.Chat);
                EMChatManager.getInstance().deleteConversation(conversation.getUserName());
                this.owner.remove(this.position);
                // The owner's lastCount drops by one for each deleted row.
                this.owner.lastCount--;
                this.owner.invalidate();
                break;
        }
    }

}
