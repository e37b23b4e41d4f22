/*
 * Adapter that relays success, error and progress events unchanged to a wrapped EMCallBack; when
 * the wrapped callback is null every event becomes a no-op.
 */
package lib.hd.chat.task;

import com.easemob.EMCallBack;

/**
 * 回调wrapper<br>
 *
 */
class CallbackWrapper implements EMCallBack {
    final ChatManager owner;
    final EMCallBack callback;

    CallbackWrapper(ChatManager owner, EMCallBack callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if(callback != null){
            callback.onSuccess();
        }
    }

    @Override
    public void onError(int i, String s) {
        if(callback != null){
            callback.onError(i, s);
        }

    }

    @Override
    public void onProgress(int i, String s) {
        if(callback != null){
            callback.onProgress(i, s);
        }
    }

}
