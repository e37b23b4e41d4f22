/*
 * Relays every broadcast it receives, whatever its action, as an update_unread event to the
 * Notifier singleton.
 */
package com.ixtetix.lib.huanxin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtetix.lib.notify.Notifier;

public class NotifyBroadcast extends BroadcastReceiver {
	@Override
	public void onReceive(final Context context, Intent intent) {
		Notifier.getInstance().send(Notifier.TNotify.update_unread);
	}
}
