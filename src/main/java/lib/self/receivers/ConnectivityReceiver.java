/*
 * Tracks the device's network type. register() subscribes this receiver to connectivity changes,
 * and each broadcast recomputes netState from the active network, which getNetState() returns.
 */
package lib.self.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the current network state up to date from connectivity broadcasts.
 */
public class ConnectivityReceiver extends BaseReceiver {

    public enum NetState {
        none, wifi, mobile
    }

    /**
     * Starts as none, the value getNetState gives before any broadcast is handled.
     */
    private NetState netState = NetState.none;

    public ConnectivityReceiver(Context context) {
        super(context);
    }

    @Override
    public void register() {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            netState = NetState.none;
        } else {
            // Any connected type other than Wi-Fi counts as mobile.
            netState = info.getType() == ConnectivityManager.TYPE_WIFI ? NetState.wifi : NetState.mobile;
        }
    }

    public NetState getNetState() {
        return netState;
    }
}
