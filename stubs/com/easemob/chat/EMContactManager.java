// Stand-in for the Easemob chat SDK: contact and blacklist names, held in memory. Nothing in the
// app adds contacts or blocks users, so both lists stay empty; the "server" reads need a
// logged-in user, as a server call would.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {

    private static final EMContactManager instance = new EMContactManager();

    private final List<String> contacts = new ArrayList<String>();
    private final List<String> blacklist = new ArrayList<String>();

    public static EMContactManager getInstance() {
        return instance;
    }

    public synchronized List<String> getContactUserNames() throws EaseMobException {
        checkLoggedIn();
        return new ArrayList<String>(contacts);
    }

    public synchronized List<String> getBlackListUsernamesFromServer() throws EaseMobException {
        checkLoggedIn();
        return new ArrayList<String>(blacklist);
    }

    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<String>(blacklist);
    }

    static void checkLoggedIn() throws EaseMobException {
        if (!EMChat.getInstance().isLoggedIn()) {
            throw new EaseMobException(EMChat.ERROR_NOT_LOGGED_IN, "not logged in");
        }
    }
}
