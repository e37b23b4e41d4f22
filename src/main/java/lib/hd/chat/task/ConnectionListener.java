/*
 * Routes SDK connection events to the owning ChatManager, choosing the handler by the disconnect
 * error code.
 */
package lib.hd.chat.task;

import com.easemob.EMConnectionListener;

/**
 * 连接状态的listener<br>
 *
 */
class ConnectionListener implements EMConnectionListener {
    final ChatManager owner;

    ConnectionListener(ChatManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDisconnected(int error) {
        // 按断开连接的错误码分别处理, -1014 不做处理
        if (error == -1023) {
            // -1023 gets its own handler; every other code except -1014 goes to handleDisconnect
            // along with the code.
            owner.handleUserRemoved();
        } else if (error != -1014) {
            owner.handleDisconnect(error);
        }
    }

    @Override
    public void onConnected() {
        owner.handleConnected();
    }
}
