// Stand-in for the Baidu location SDK: a location client whose position comes from a setting,
// the system properties baidu.location.lat and baidu.location.lng (decimal degrees, taken to be in
// the coordinate type the caller asked for), with baidu.location.city and baidu.location.addr for
// the address. Without lat and lng there is no fix and start() reports nothing. Fixes reach the
// listeners on the main looper: once per start(), then every scan span (>= 1000 ms) until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fixTask = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(fixTask);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fixTask);
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation fix = readFix(option.needsAddress());
        if (fix != null) {
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                listener.onReceiveLocation(fix);
            }
        }
        if (started && option.getScanSpan() >= 1000) {
            handler.postDelayed(fixTask, option.getScanSpan());
        }
    }

    private static BDLocation readFix(boolean withAddress) {
        String lat = System.getProperty("baidu.location.lat");
        String lng = System.getProperty("baidu.location.lng");
        if (lat == null || lng == null) {
            return null;
        }
        try {
            return new BDLocation(Double.parseDouble(lat.trim()), Double.parseDouble(lng.trim()),
                    withAddress ? System.getProperty("baidu.location.city") : null,
                    withAddress ? System.getProperty("baidu.location.addr") : null);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
