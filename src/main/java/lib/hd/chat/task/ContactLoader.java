/*
 * Worker thread that loads contact usernames through EMContactManager, records the result in the
 * owning ChatManager's contact flags and load state, and hands the list or the error to an
 * optional callback.
 */
package lib.hd.chat.task;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

/**
 * 加载联系人的线程<br>
 *
 */
class ContactLoader extends Thread {
    final ChatManager owner;
    final EMValueCallBack<List<String>> callback;


    ContactLoader(ChatManager owner, EMValueCallBack<List<String>> callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            List<String> usernames = EMContactManager.getInstance().getContactUserNames();
            if (EMChat.getInstance().isLoggedIn()) {
                // State is only touched if the user is still logged in after the call returns;
                // otherwise the list is discarded without calling back.
                owner.loadState.setContactsLoaded(true);
                owner.contactsLoaded = true;
                owner.contactsLoading = false;
                if(callback != null){
                    callback.onSuccess(usernames);
                }
            }
        } catch (EaseMobException e) {
            // A failure clears both the loaded and loading flags, then reports the SDK error code
            // and exception text.
            owner.loadState.setContactsLoaded(false);
            owner.contactsLoaded = false;
            owner.contactsLoading = false;
            e.printStackTrace();
            if(callback != null){
                callback.onError(e.getErrorCode(),e.toString());
            }
        }

    }
}
