/*
 * Orders contact rows by the time of the last message in each row's chat conversation, newest
 * first.
 */
package com.ixtetix.quickloan.conversation;

import com.easemob.chat.EMChatManager;
import com.ixtetix.quickloan.model.contact.ContactItemKeys;

import java.util.Comparator;

class ConversationTimeComparator implements Comparator {

    final ConversationListFragment owner;

    ConversationTimeComparator(ConversationListFragment owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareLastMessageTime((ContactItemKeys) lhs, (ContactItemKeys) rhs);
    }

    public int compareLastMessageTime(ContactItemKeys a, ContactItemKeys b) {
        long aTime = EMChatManager.getInstance().getConversation(a.getString(ContactItemKeys.ContactItemField.im_id)).getLastMessage()
                .getMsgTime();
        long bTime = EMChatManager.getInstance().getConversation(b.getString(ContactItemKeys.ContactItemField.im_id)).getLastMessage()
                .getMsgTime();
        // Compares the times instead of subtracting them, since the long difference could overflow
        // an int; for example, aTime 100 and bTime 200 give 1, which places b first.
        return aTime == bTime ? 0 : bTime > aTime ? 1 : -1;
    }
}
