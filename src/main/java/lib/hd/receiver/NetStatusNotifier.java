/*
 * Fans out connectivity broadcasts to registered listeners through one lazily created instance.
 * getInstance builds it on first call with BaseApp's context. onReceive lets the parent handle the
 * broadcast, then passes getNetState to each non-null listener in the order they were added.
 */
package lib.hd.receiver;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import lib.hd.BaseApp;
import lib.self.receivers.ConnectivityReceiver;

public class NetStatusNotifier extends ConnectivityReceiver {

	public interface NetStatusListener {
		void onStatusChanged(ConnectivityReceiver.NetState status);
	}

	private static NetStatusNotifier instance;

	private List<NetStatusListener> listeners;

	private NetStatusNotifier(Context context) {
		super(context);
		listeners = new ArrayList<NetStatusListener>();
	}

	public static NetStatusNotifier getInstance() {
		if (instance == null) {
			instance = new NetStatusNotifier(BaseApp.ct());
		}

		return instance;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		for (NetStatusListener listener : listeners) {
			if (listener != null)
				listener.onStatusChanged(this.getNetState());
		}
	}

	public void addListener(NetStatusListener listener) {
		// Duplicates are not filtered: a listener added twice is notified twice, and
		// removeListener drops only one entry.
		listeners.add(listener);
	}

	public void removeListener(NetStatusListener listener) {
		listeners.remove(listener);
	}

}
