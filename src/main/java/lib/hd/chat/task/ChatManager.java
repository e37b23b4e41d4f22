package lib.hd.chat.task;

import com.easemob.chat.EMChatManager;

/**
 * Keeps what of the chat account (blacklist, contacts, groups) is loaded, and answers the
 * connection events: a connection loads what is still missing, a removed user is logged out.
 */
public class ChatManager {

    final LoadState loadState = new LoadState();

    boolean blacklistLoaded;
    boolean blacklistLoading;
    boolean contactsLoaded;
    boolean contactsLoading;
    boolean groupsLoaded;
    boolean groupsLoading;

    void handleConnected() {
        if (!groupsLoaded && !groupsLoading) {
            groupsLoading = true;
            new GroupLoader(this, null).start();
        }
        if (!contactsLoaded && !contactsLoading) {
            contactsLoading = true;
            new ContactLoader(this, null).start();
        }
        if (!blacklistLoaded && !blacklistLoading) {
            blacklistLoading = true;
            new BlacklistLoader(this, null).start();
        }
    }

    void handleDisconnect(int error) {
        groupsLoading = contactsLoading = blacklistLoading = false;
    }

    void handleUserRemoved() {
        EMChatManager.getInstance().logout();
        groupsLoaded = contactsLoaded = blacklistLoaded = false;
        loadState.setGroupsLoaded(false);
        loadState.setContactsLoaded(false);
        loadState.setBlacklistLoaded(false);
    }

    /**
     * What the loaders have finished.
     */
    static class LoadState {
        boolean blacklistLoaded;
        boolean contactsLoaded;
        boolean groupsLoaded;

        void setBlacklistLoaded(boolean loaded) {
            blacklistLoaded = loaded;
        }

        void setContactsLoaded(boolean loaded) {
            contactsLoaded = loaded;
        }

        void setGroupsLoaded(boolean loaded) {
            groupsLoaded = loaded;
        }
    }
}
