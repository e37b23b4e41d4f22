/*
 * Keeps one shared receiver for connectivity broadcasts and passes each broadcast on to a list of
 * listeners. Callers get it from getInstance and call register to add a listener and attach the
 * receiver to a context. unregister drops a listener and detaches the receiver once the list is
 * empty. Each broadcast reports only a connected flag from DeviceInfo.isNetworkAvailable.
 */
package com.ixtetix.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.ex.lib.tools.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络状态广播监听
 */
public class NetworkStateReceiver extends BroadcastReceiver
{
	private static NetworkStateReceiver instance;

	/**
	 * Kinds of network that the listener signature can carry, though onReceive always passes null
	 * as the type.
	 */
	public static enum NetworkType
	{
		code_no, code_2G, code_3G, code_4G, code_WIFI, code_unknow
	}

	private List<OnNetworkStateChangeListener> listeners = new ArrayList<>();

	private NetworkStateReceiver()
	{

	}

	public static NetworkStateReceiver getInstance()
	{
		if (instance == null)
		{
			instance = new NetworkStateReceiver();
		}
		return instance;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		for (OnNetworkStateChangeListener listener : listeners)
		{
			if (listener != null)
			{
				// The flag is read again for each listener, not once for the whole broadcast.
				listener.onNetworkStateChanged(isConnected(), null);
			}
		}
	}

	public void register(OnNetworkStateChangeListener listener, Context context, IntentFilter filter)
	{
		listeners.add(listener);
		// The action is added to the caller's own filter, so that filter is changed, and the
		// receiver also fires for any actions the caller already put in it.
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		context.registerReceiver(this, filter);
	}


	public void unregister(OnNetworkStateChangeListener listener, Context context)
	{
		listeners.remove(listener);
		// Removes one listener; the receiver is unregistered from the context only once no
		// listeners remain.
		if (listeners.isEmpty())
		{
			context.unregisterReceiver(this);
		}
	}

	private boolean isConnected()
	{
		// TODO: 网络区分
		return DeviceInfo.isNetworkAvailable();
	}

	public interface OnNetworkStateChangeListener
	{
		public void onNetworkStateChanged(boolean isConnected, NetworkType type);
	}
}
