/*
 * Process-wide registry of location observers. LocationUploadHandler calls notifyLocation or
 * notifyFailure, which call every registered observer in the order added. Every method is
 * synchronized on the single instance, so observers run on the notifying thread while the lock is
 * held.
 */
package lib.hd.location;

import java.util.ArrayList;
import java.util.List;

import lib.hd.b.zone.CityZoneConfig;

public final class LocationDispatcher {

	private static LocationDispatcher instance;

	/**
	 * The list is static but only created in the constructor, so it exists once getInstance has
	 * been called.
	 */
	private static List<LocationObserver> observers;

	private LocationDispatcher() {
		observers = new ArrayList<LocationObserver>();
	}

	public static synchronized LocationDispatcher getInstance() {
		if(instance == null)
			instance = new LocationDispatcher();
		return instance;
	}

	public synchronized void addObserver(LocationObserver observer) {
		observers.add(observer);
	}

	public synchronized void removeObserver(LocationObserver observer) {
		observers.remove(observer);
	}

	public synchronized void notifyLocation(CityZoneConfig config) {
		for(LocationObserver observer : observers) {
			observer.onLocation(config);
		}
	}

	public synchronized void notifyFailure() {
		for(LocationObserver observer : observers) {
			observer.onFailure();
		}
	}

	public interface LocationObserver {

		public void onLocation(CityZoneConfig zone);

		public void onFailure();
	}
}
