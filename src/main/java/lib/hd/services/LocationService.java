/*
 * Runs one location lookup and stores the result as the app's GPS city. onCreate registers as an
 * observer before starting LocationHelper, so a result arriving right after the start has a
 * receiver. Either a fix or a failure stops the service, and onDestroy unregisters.
 */
package lib.hd.services;

import lib.hd.BaseApp;
import lib.hd.location.LocationDispatcher;
import lib.hd.location.LocationHelper;
import lib.hd.b.zone.CityZoneConfig;
import lib.self.ex.ServiceEx;

public class LocationService extends ServiceEx implements LocationDispatcher.LocationObserver {

	@Override
	public void onCreate() {
		super.onCreate();
		LocationDispatcher.getInstance().addObserver(this);
		LocationHelper.getInstance().start();
	}

	@Override
	public void onLocation(CityZoneConfig located) {
		BaseApp.setGpsCity(located);
		stopSelf();
	}

	@Override
	public void onFailure() {
		stopSelf();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocationDispatcher.getInstance().removeObserver(this);
	}

}
