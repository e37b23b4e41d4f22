// Stand-in for the Getui push SDK: there is no push server. initialize records the app's push
// service and registerPushIntentService the app's GTIntentService subclass; once both are known,
// that service is started with this installation's client id (a random id kept in the app's
// preferences). deliverPayload is how a pass-through message is handed in: it starts the
// registered service with the payload, which reaches onReceiveMessageData.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final PushManager instance = new PushManager();

    private Class<?> pushService;
    private Class<?> intentService;
    private int lastMessageId;

    public static PushManager getInstance() {
        return instance;
    }

    public synchronized void initialize(Context context, Class<?> pushService) {
        this.pushService = pushService;
        sendClientId(context);
    }

    public synchronized void registerPushIntentService(Context context, Class<?> intentService) {
        this.intentService = intentService;
        sendClientId(context);
    }

    /**
     * The receipt is taken as delivered.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }

    /**
     * Returns false when no service is registered to receive it.
     */
    public synchronized boolean deliverPayload(Context context, byte[] payload) {
        if (pushService == null || intentService == null) {
            return false;
        }
        lastMessageId++;
        Intent intent = new Intent(context, intentService);
        intent.putExtra(GTIntentService.EXTRA_TASK_ID, "task" + lastMessageId);
        intent.putExtra(GTIntentService.EXTRA_MESSAGE_ID, "msg" + lastMessageId);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        context.startService(intent);
        return true;
    }

    private void sendClientId(Context context) {
        if (pushService == null || intentService == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("getui_stand_in", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        Intent intent = new Intent(context, intentService);
        intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
        context.startService(intent);
    }
}
