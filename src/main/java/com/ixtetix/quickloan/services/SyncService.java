/*
 * Signs in to the chat as a started service. start() launches it, and onStart begins an
 * asynchronous login with this service as the callback. Each of the two outcome callbacks stops
 * the service, and success first loads all conversations.
 */
package com.ixtetix.quickloan.services;

import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;

import lib.self.Logger;
import lib.self.ex.ServiceEx;

/**
 * Started after a login: signs the user in to the chat with the chat account of its profile
 * (im_id, im_pwd) and loads the conversations.
 */
public class SyncService extends ServiceEx implements EMCallBack {

    public static void start() {
        App.ct().startService(new Intent(App.ct(), SyncService.class));
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // A stored profile is needed here, since user is dereferenced without a null check.
        UserProfile user = App.getUserProfile();
        EMChatManager.getInstance().login(user.getString(UserProfileField.im_id),
                user.getString(UserProfileField.im_pwd), this);
    }

    @Override
    public void onSuccess() {
        EMChatManager.getInstance().loadAllConversations();
        // stopSelf follows the load call, so the service lives at least until that call returns.
        stopSelf();
    }

    @Override
    public void onError(int code, String message) {
        Logger.debug(TAG, "chat login failed: " + message);
        stopSelf();
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
