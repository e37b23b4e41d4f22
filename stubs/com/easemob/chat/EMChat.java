// Stand-in for the Easemob chat SDK: the chat session of this process, in memory. A user is
// logged in from EMChatManager.login until EMChatManager.logout.
package com.easemob.chat;

public class EMChat {

    /** Error code of operations that need a logged-in user. */
    static final int ERROR_NOT_LOGGED_IN = 1;

    private static final EMChat instance = new EMChat();

    volatile String currentUser;

    public static EMChat getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }
}
