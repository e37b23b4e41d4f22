/*
 * Routes every message on the given looper to the fragment's invalidate, whatever the message's
 * content.
 */
package com.ixtetix.quickloan.conversation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ConversationHandler extends Handler {
    final ConversationListFragment fragment;

    ConversationHandler(ConversationListFragment fragment, Looper main) {
        super(main);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.invalidate();
    }
}
