/*
 * Worker thread that asks EMGroupManager to fetch groups from the server, then marks groups loaded
 * on the owning ChatManager and signals an optional callback; the groups themselves are not passed
 * on.
 */
package lib.hd.chat.task;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

/**
 * 加载群组的线程<br>
 *
 */
class GroupLoader extends Thread {
    final ChatManager owner;
    final EMCallBack callback;

    GroupLoader(ChatManager owner, EMCallBack callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            EMGroupManager.getInstance().getGroupsFromServer();
            if (EMChat.getInstance().isLoggedIn()) {
                // Success is recorded only if a user is still logged in when the fetch returns.
                owner.loadState.setGroupsLoaded(true);
                owner.groupsLoaded = true;
                owner.groupsLoading = false;
                if(callback != null){
                    callback.onSuccess();
                }
            }
        } catch (EaseMobException e) {
            // Unlike the contact and blacklist loaders, the exception is not printed here; flags
            // are cleared and the error goes to the callback.
            owner.loadState.setGroupsLoaded(false);
            owner.groupsLoaded = false;
            owner.groupsLoading = false;
            if(callback != null){
                callback.onError(e.getErrorCode(), e.toString());
            }
        }
    }
}
