/*
 * Handles broadcasts from the push SDK. For a payload broadcast it acknowledges the message and
 * parses the payload into a PushMessage. It raises the unread red dot for message, comment and
 * notice menus. Then it either hands the two foreground menus to onAppForeground while the app is
 * in front, or builds a system notification and wakes the screen. For a client id broadcast it
 * forwards the id to PushCidService. Each onReceive stores context, payload and pushMessage in
 * fields that showNotification, wakeScreen and subclasses read afterwards, while subclasses supply
 * the icon, target class, content PendingIntent and notification id.
 */
package com.ixtetix.lib.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import com.igexin.sdk.PushManager;

import lib.hd.BaseApp;
import lib.hd.getui.PushCidService;
import lib.hd.getui.PushMessage;
import lib.hd.json.JsonParser2;
import lib.hd.notify.GlobalNotifier;
import lib.hd.util.PublicUtil;
import lib.self.Logger;

import org.json.JSONException;

/**
 * 个推SDK接受数据广播
 *
 */
public abstract class BasePushReceiver extends BroadcastReceiver {

    // 推送消息的 menu 值
    public final static int MENU_MESSAGE = 105;
    public final static int MENU_COMMENT = 106;
    public final static int MENU_NOTICE = 117;

    /**
     * Menus that can be handled in the app instead of by a notification; with the app in the
     * background they fall through to showNotification like any other menu.
     */
    private final static int MENU_FOREGROUND_A = 200;
    private final static int MENU_FOREGROUND_B = 202;

    protected Context context;
    /**
     * Log tag taken from the concrete subclass, also used as the wake lock tag.
     */
    protected String tag = getClass().getSimpleName();

    private NotificationManager notificationManager;
    protected String clientId;
    protected PushMessage pushMessage;
    protected String payload;

    // 推送消息的 type 值
    protected static final int TYPE_LOCAL = 1;
    protected static final int TYPE_REMOTE = 2;
    protected static final int TYPE_SILENT = 3;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept in a field so showNotification and wakeScreen, which run later in this call, can
        // reach system services.
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle extras = intent.getExtras();

        Log.d("GetuiSdkDemo", "onReceive() action=" + extras.getInt("action"));

        // Action codes come from the SDK's extras; any other action is ignored.
        switch (extras.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = extras.getByteArray("payload");

                String taskid = extras.getString("taskid");
                String messageid = extras.getString("messageid");

                // 第三方回执调用接口
                boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                if (result && payload != null) {
                    String data = new String(payload);
                    this.payload = data;
                    pushMessage = new PushMessage();
                    // If parsing throws, the break leaves the switch with no red dot and no
                    // notification, and pushMessage keeps the empty instance created just above.
                    try {
                        pushMessage = JsonParser2.parseGetuiInfo(data);
                    } catch (JSONException e) {
                        Logger.errorException(tag, e);
                        break;
                    }

                    int menu = pushMessage.getInt(PushMessage.MessageKey.menu);
                    // 更新未读红点
                    if (menu == MENU_MESSAGE || menu == MENU_COMMENT || menu == MENU_NOTICE) {
                        GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.show_red_dot, 1);
                    }

                    // Menu 200 with the app in front calls onAppForeground and returns without
                    // notifying; menu 200 in the background, or menu 105, reaches
                    // showNotification.
                    if (menu == MENU_FOREGROUND_A || menu == MENU_FOREGROUND_B) {
                        if (isAppInForeground()) {
                            onAppForeground(data, menu);
                            break;
                        }
                    }
                    showNotification();
                }
                break;
            case 10002:
                // 获取ClientID(CID)
                String cid = extras.getString("clientid");
                // The received intent is reused with its extras and redirected to the service,
                // with the id added under cid.
                intent.setClass(BaseApp.ct(), PushCidService.class);
                intent.putExtra("cid", cid);
                BaseApp.ct().startService(intent);
                break;
            default:
                break;
        }
    }

    private void showNotification() {
        Intent intent = new Intent();
        // Local messages and menu 114 keep an intent with no component; for the rest
        // getTargetClass receives the intent, so it can add extras before the class is set.
        if (pushMessage.getInt(PushMessage.MessageKey.type) != TYPE_LOCAL && pushMessage.getInt(PushMessage.MessageKey.menu) != 114){
            Class<?> clazz = getTargetClass(intent);
            intent.setClass(context, clazz);
        }
        PendingIntent pendingIntent = getContentIntent(context, intent);
        Notification notification = new Notification.Builder(context)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setSmallIcon(getIconResId())
                .setTicker(pushMessage.getString(PushMessage.MessageKey.ticker_text))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(pushMessage.getString(PushMessage.MessageKey.title))
                .setContentText(pushMessage.getString(PushMessage.MessageKey.content))
                .setContentIntent(pendingIntent)
                .setNumber(1)
                .build();
        // Flags are added after build; auto cancel removes the notification once it is tapped.
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL; // 该通知可被清除

        // Notifying with an id already shown replaces that notification, so a subclass returning a
        // fixed id keeps only the latest push.
        notificationManager.notify(getNotificationId(), notification);
        wakeScreen();
    }

    /**
     * 在有push消息要处理的时候, 唤醒屏幕
     */
    private void wakeScreen() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, tag);
        // The lock is taken only when the screen is off and released at once;
        // ACQUIRE_CAUSES_WAKEUP turns the screen on as it is acquired.
        if (!pm.isScreenOn()) {
            wl.acquire();// 点亮屏幕
            wl.release();// 任务结束后释放
        }
    }

    /**
     * Empty by default, so unless a subclass overrides it, foreground menus show nothing while the
     * app is in front.
     */
    protected void onAppForeground(String data, int menu) {
    }

    /**
     * APP是否在前台。
     */
    public boolean isAppInForeground() {
        return PublicUtil.isAppForeground();
    }

    protected abstract int getIconResId();

    protected abstract Class<?> getTargetClass(Intent intent);

    protected abstract PendingIntent getContentIntent(Context context, Intent intent);

    protected abstract int getNotificationId();
}
