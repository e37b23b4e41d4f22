/*
 * Worker thread that fetches the blacklisted usernames from the server, then writes the outcome
 * into the owning ChatManager's shared flags and load state and hands the list or error to an
 * optional callback.
 */
package lib.hd.chat.task;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;

import java.util.List;

/**
 * 加载黑名单的线程<br>
 *
 */
class BlacklistLoader extends Thread {
    final ChatManager owner;
    final EMValueCallBack<List<String>> callback;

    BlacklistLoader(ChatManager owner, EMValueCallBack<List<String>> callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            List<String> usernames = EMContactManager.getInstance().getBlackListUsernamesFromServer();
            if (EMChat.getInstance().isLoggedIn()) {
                // State is only updated when a user is still logged in once the fetch returns;
                // otherwise the list is dropped and no callback fires.
                owner.loadState.setBlacklistLoaded(true);
                owner.blacklistLoaded = true;
                owner.blacklistLoading = false;
                if(callback != null){
                    callback.onSuccess(usernames);
                }
            }
        } catch (EaseMobException e) {
            // On failure the loaded and loading flags are both cleared before the SDK error code
            // and exception text reach the callback.
            owner.loadState.setBlacklistLoaded(false);
            owner.blacklistLoaded = false;
            owner.blacklistLoading = false;
            e.printStackTrace();
            if(callback != null){
                callback.onError(e.getErrorCode(), e.toString());
            }
        }
    }
}
