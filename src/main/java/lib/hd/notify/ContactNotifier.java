/*
 * Process-wide event bus for contact and conversation events. Listeners register on the single
 * lazily created instance. dispatch and dispatchEmpty then call each listener in registration
 * order on the caller's thread, with or without a data object.
 */
package lib.hd.notify;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人和会话管理消息通知
 */
public final class ContactNotifier {

    /**
     * 广播事件
     */
    public static enum ContactEvent {
        refresh_contact,
        refresh_silently_chat_list,
        refresh_silently_peer_list,
        refresh_after_discovery,
        refresh_chat_list_by_data,
        refresh_remark_name,
        delete_friend,
        no_disturb,
        update_unread
    }

    /**
     * 联系人和会话管理消息通知接口
     */
    public static interface ContactListener {
        /**
         * 发生联系人和会话管理通知事件
         */
        public void onContactNotify(ContactEvent event, Object data);
    }

    private static ContactNotifier instance;

    /**
     * Created on the first call and reused for every later call.
     */
    public static ContactNotifier getInstance() {
        if (instance == null) {
            instance = new ContactNotifier();
        }
        return instance;
    }

    private List<ContactListener> listeners;

    private ContactNotifier() {
        this.listeners = new ArrayList<ContactListener>();
    }

    /**
     * 添加联系人和会话管理消息通知监听器
     */
    public synchronized void addListener(ContactListener listener) {
        // Adding the same listener twice makes it receive each event twice; removeListener drops
        // one occurrence per call.
        this.listeners.add(listener);
    }

    /**
     * 删除联系人和会话管理消息通知监听器
     */
    public synchronized void removeListener(ContactListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * 发送联系人和会话管理通知事件
     */
    public synchronized void dispatch(ContactEvent event, Object data) {
        // The size is re-read each pass, so a listener added by a callback on the same thread is
        // also called in this pass; null entries are skipped.
        for (int i = 0; i < this.listeners.size(); i++) {
            ContactListener listener = this.listeners.get(i);
            if (listener != null) {
                listener.onContactNotify(event, data);
            }
        }
    }

    /**
     * 发送不带数据的联系人和会话管理通知事件
     */
    public synchronized void dispatchEmpty(ContactEvent event) {
        for (int i = 0; i < this.listeners.size(); i++) {
            ContactListener listener = this.listeners.get(i);
            if (listener != null) {
                listener.onContactNotify(event, null);
            }
        }
    }
}
