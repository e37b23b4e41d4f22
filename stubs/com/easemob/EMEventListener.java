// Stand-in for the Easemob chat SDK: receives chat events registered with EMChatManager.
package com.easemob;

public interface EMEventListener {

    void onEvent(EMNotifierEvent event);
}
