/*
 * Wraps ConversationListFragment.refresh as a Runnable, so the refresh can be posted or scheduled
 * like any other task.
 */
package com.ixtetix.quickloan.conversation;

class ConversationRefreshTask implements Runnable {

    final ConversationListFragment owner;

    ConversationRefreshTask(ConversationListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 刷新对话列表
        this.owner.refresh();
    }
}
