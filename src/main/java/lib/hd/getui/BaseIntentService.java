/*
 * Base for push-message services on the push SDK's GTIntentService. parseMessage reports feedback
 * for a received transmit message and parses its payload into a PushMessage. Each show method
 * wraps a different click target in a PendingIntent: an empty activity intent, a given service
 * intent or a given activity intent. It then hands that to postNotification, which builds and
 * posts the notification. The message's menu value is both the PendingIntent request code and the
 * notification id.
 */
package lib.hd.getui;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.DrawableRes;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import lib.hd.getui.PushMessage.MessageKey;
import lib.hd.json.JsonParser2;
import lib.hd.services.VersionUpdateService;
import lib.hd.util.PublicUtil;
import lib.self.AppEx;
import lib.self.Logger;
import lib.self.util.DeviceUtil;

import org.json.JSONException;

public abstract class BaseIntentService extends GTIntentService {

	protected final int notificationId = 1;
	private NotificationManager notificationManager;
	private final String tag;

	public BaseIntentService() {
		this.tag = this.getClass().getSimpleName();
		// The notification manager is fetched once from the application context at construction
		// and reused for every post.
		this.notificationManager = (NotificationManager) AppEx.ct()
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
	}

	/**
	 * 解析消息
	 */
	protected PushMessage parseMessage(Context context, GTTransmitMessage msg) {
		// Returns null when the feedback call fails or the payload is null; if JSON parsing
		// throws, this empty PushMessage is returned instead, without the raw JSON saved.
		PushMessage pushMsg = new PushMessage();

		byte[] payload = msg.getPayload();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();

		// Feedback is sent before any parsing, and its boolean result gates parsing: a false
		// return discards the payload entirely.
		boolean isSucc = PushManager.getInstance().sendFeedbackMessage(context,
				taskid, messageid, 90001);// 反馈服务器

		if (isSucc && payload != null) {
			String data = new String(payload);
			try {
				pushMsg = JsonParser2.parseGetuiInfo(data);
				// The raw payload string is kept under getui_json alongside the parsed fields.
				pushMsg.save(MessageKey.getui_json, data);
			} catch (JSONException e) {
				Logger.errorException(tag, e);
			}
		} else {
			pushMsg = null;
		}

		return pushMsg;
	}

	/**
	 * 显示通知，点击时打开空的Intent
	 */
	protected void showNotification(Context context, PushMessage message,
			@DrawableRes int res) {
		Intent intent = new Intent();
		// A later message with the same menu value gets this same PendingIntent back, with
		// FLAG_UPDATE_CURRENT overwriting its extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				message.getInt(MessageKey.menu), intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		postNotification(context, message, pendingIntent, res);
	}

	protected void showServiceNotification(Context context,
			PushMessage message, @DrawableRes int res, Intent intent) {
		// Clicking starts the given intent as a service rather than an activity.
		PendingIntent pendingIntent = PendingIntent.getService(context,
				message.getInt(MessageKey.menu), intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		postNotification(context, message, pendingIntent, res);
	}

	/**
	 * 显示通知，点击时启动指定的Activity
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	protected void showActivityNotification(Context context,
			PushMessage message, @DrawableRes int res, Intent i) {
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				message.getInt(MessageKey.menu), i,
				PendingIntent.FLAG_UPDATE_CURRENT);
		postNotification(context, message, pendingIntent, res);
	}

	/**
	 * 通知的基本设定
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void postNotification(Context context, PushMessage message,
			PendingIntent pendingIntent, @DrawableRes int drawableId) {

		// VersionUpdateService is started on every post, before the notification is built.
		context.startService(new Intent(context, VersionUpdateService.class));

		Notification.Builder nb = new Notification.Builder(context)
				.setAutoCancel(true)
				.setContentTitle(message.getString(MessageKey.title))
				.setContentText(message.getString(MessageKey.content))
				.setContentIntent(pendingIntent).setSmallIcon(drawableId)
				.setTicker(message.getString(MessageKey.ticker_text))// 第一次提示消息的时候显示在通知栏上
				.setWhen(System.currentTimeMillis())
				// 指定通知的创建时间
				.setNumber(1)
				// 铃声和呼吸灯使用系统默认设置
				.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
				.setOngoing(false);
		// 非常驻通知，可被滑动清除

		@SuppressWarnings("deprecation")
		Notification notification = DeviceUtil.getSdkVersion() < 16 ? nb
				.getNotification() : nb.build();

		// With the menu value as id, a message with the same menu replaces the visible
		// notification instead of adding a second one; the screen is woken after posting.
		this.notificationManager.notify(message.getInt(MessageKey.menu),
				notification);
		PublicUtil.wakeUpScreen();
	}

}
