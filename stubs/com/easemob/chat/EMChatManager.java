// Stand-in for the Easemob chat SDK: a small in-memory chat. login/logout set the session's user;
// sendMessage stores the message in the conversation with its receiver; receiveMessage is how an
// incoming message is handed in (there is no chat server): it is stored as unread in the
// conversation with its sender and EventNewMessage goes to the listeners registered for it.
// Conversations live in this process only and are dropped at logout.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private static final EMChatManager instance = new EMChatManager();

    private final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
    private final Map<EMEventListener, List<EMNotifierEvent.Event>> listeners =
            new LinkedHashMap<EMEventListener, List<EMNotifierEvent.Event>>();

    public static EMChatManager getInstance() {
        return instance;
    }

    /**
     * There are no accounts to check against: any non-empty user name and password log in.
     */
    public void login(String userName, String password, EMCallBack callback) {
        if (userName == null || userName.length() == 0 || password == null || password.length() == 0) {
            callback.onError(EMChat.ERROR_NOT_LOGGED_IN, "user name and password are required");
            return;
        }
        if (!userName.equals(EMChat.getInstance().currentUser)) {
            conversations.clear();
        }
        EMChat.getInstance().currentUser = userName;
        callback.onSuccess();
    }

    public void logout() {
        EMChat.getInstance().currentUser = null;
        conversations.clear();
    }

    /**
     * Conversations are held in memory only, so there is nothing to load.
     */
    public void loadAllConversations() {
    }

    /**
     * Registering a listener again replaces the events it listens to.
     */
    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        listeners.put(listener, Arrays.asList(events));
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        listeners.remove(listener);
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    /**
     * The conversation with userName, created empty when there is none yet.
     */
    public EMConversation getConversation(String userName) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(userName);
            if (conversation == null) {
                conversation = new EMConversation(userName);
                conversations.put(userName, conversation);
            }
            return conversation;
        }
    }

    public EMConversation getConversationByType(String userName, EMConversation.EMConversationType type) {
        return getConversation(userName);
    }

    public void deleteConversation(String userName) {
        conversations.remove(userName);
    }

    /**
     * The live table, keyed by peer user name; lock it while iterating.
     */
    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public void sendMessage(String to, String text, EMCallBack callback) {
        String user = EMChat.getInstance().currentUser;
        if (user == null) {
            callback.onError(EMChat.ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        getConversation(to).addMessage(new EMMessage(user, text), false);
        callback.onSuccess();
    }

    /**
     * Hands in a message from another user. Ignored when nobody is logged in.
     */
    public void receiveMessage(String from, String text) {
        if (EMChat.getInstance().currentUser == null) {
            return;
        }
        EMMessage message = new EMMessage(from, text);
        getConversation(from).addMessage(message, true);

        EMNotifierEvent event = new EMNotifierEvent(message);
        List<EMEventListener> targets = new ArrayList<EMEventListener>();
        synchronized (this) {
            for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> entry : listeners.entrySet()) {
                if (entry.getValue().contains(EMNotifierEvent.Event.EventNewMessage)) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (EMEventListener listener : targets) {
            listener.onEvent(event);
        }
    }
}
