/*
 * Orders pairs of a time and a conversation by the time, largest first.
 */
package com.ixtetix.quickloan.conversation;

import android.util.Pair;

import com.easemob.chat.EMConversation;

import java.util.Comparator;

class PairTimeComparator implements Comparator {

    final ConversationListFragment owner;

    PairTimeComparator(ConversationListFragment owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByTime((Pair<Long, EMConversation>) lhs, (Pair<Long, EMConversation>) rhs);
    }

    public int compareByTime(Pair<Long, EMConversation> lhs, Pair<Long, EMConversation> rhs) {
        // longValue avoids comparing the boxed Long objects by reference; for example, times 5 and
        // 9 return 1, so the pair with 9 sorts first.
        return lhs.first.longValue() == rhs.first.longValue() ? 0 : rhs.first > lhs.first ? 1 : -1;
    }

}
