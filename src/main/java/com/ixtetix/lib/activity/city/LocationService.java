/*
 * Registers for location results and starts the GPS locator when created. A located city is stored
 * in BaseApp, both success and failure stop the service, and onDestroy unregisters the listener.
 */
package com.ixtetix.lib.activity.city;

import com.ex.lib.ex.ServiceEx;
import com.ixtetix.lib.BaseApp;
import com.ixtetix.lib.bean.GpsCity;
import com.ixtetix.lib.location.GpsLocator;
import com.ixtetix.lib.location.LocationManager;
import com.ixtetix.lib.location.LocationManager.LocationListener;

public class LocationService extends ServiceEx implements LocationListener {

	@Override
	public void onCreate() {
		super.onCreate();
		LocationManager.getInstance().addListener(this);
		GpsLocator.getInstance().start();
	}

	@Override
	public void onLocated(GpsCity c) {
		BaseApp.setGpsCity(c);
		this.stopSelf();
	}
	
	@Override
	public void onLocateFailed() {
		this.stopSelf();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocationManager.getInstance().removeListener(this);
	}
}
