/*
 * Decides which screen opens when a pushed notification is tapped, from the integer menu value of
 * the received push message. It also supplies the pending intent, the notification id and the icon
 * through the overridden base receiver methods.
 */
package com.ixtetix.quickloan.getui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ixtetix.lib.getui.BasePushReceiver;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.activity.me.MsgCenterActivity;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import lib.hd.getui.PushMessage;
import lib.hd.notify.GlobalNotifier;

public class PushReceiver extends BasePushReceiver {

	private static final int TYPE_MAIN = 99;
	private static final int TYPE_ME_ONE = 1;
	private static final int TYPE_ME_TWO = 2;
	private static final int TYPE_ME_THREE = 3;
	private static final int TYPE_ME_FOUR = 4;

	@Override
	protected Class<?> getTargetClass(Intent intent) {
		// Values 1 to 4 open the message center, but first raise the red-dot event and store
		// keyHasMsg as true. 99 opens the main screen. Any other value, for example 7, falls to
		// the default branch.
		switch (pushMessage.getInt(PushMessage.MessageKey.menu)) {
		case TYPE_ME_ONE:
		case TYPE_ME_TWO:
		case TYPE_ME_THREE:
		case TYPE_ME_FOUR:
			GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.main_me_show_red_dot, null);
			LoanPrefs.getInstance().save(LoanPrefs.keyHasMsg, true);
			return MsgCenterActivity.class;
		
		case TYPE_MAIN:
			return MainActivity.class;
			
		default:
			// any other type opens the pushed link in a web page
			intent.putExtra(IntentKeys.WEB_URL, pushMessage.getString(PushMessage.MessageKey.link));
			return WebViewActivity.class;
		}
	}

	@Override
	protected PendingIntent getContentIntent(Context context, Intent intent) {
		// The fixed request code and FLAG_UPDATE_CURRENT make a later push for the same activity
		// update the extras of the existing pending intent rather than add a new one.
		return PendingIntent.getActivity(context, getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	protected int getNotificationId() {
		// The same constant is used for every message and also as the request code above.
		return 0;
	}

	@Override
	protected int getIconResId() {
		return R.mipmap.app_logo;
	}
	
}
