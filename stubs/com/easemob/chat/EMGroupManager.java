// Stand-in for the Easemob chat SDK: chat groups. Nothing in the app creates or joins groups, so
// there are none to load; the "server" read needs a logged-in user, as a server call would.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

public class EMGroupManager {

    private static final EMGroupManager instance = new EMGroupManager();

    public static EMGroupManager getInstance() {
        return instance;
    }

    public void getGroupsFromServer() throws EaseMobException {
        EMContactManager.checkLoggedIn();
    }

    /**
     * Groups are held in memory only, so there is nothing to load.
     */
    public void loadAllGroups() {
    }
}
