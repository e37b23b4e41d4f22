/*
 * Ignores the intent's contents and turns every received broadcast into a data-less update_unread
 * event for all ContactNotifier listeners.
 */
package lib.hd.huanxin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lib.hd.notify.ContactNotifier;
import lib.hd.notify.ContactNotifier.ContactEvent;

/**
 * 接受环信未读消息的广播
 * 
 */
public class NotifyBroadcast extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ContactNotifier.getInstance().dispatchEmpty(ContactEvent.update_unread);
	}

}
