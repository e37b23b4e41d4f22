/*
 * Wraps the Baidu LocationClient to get one position fix and resolve it on the server. start()
 * begins updates. The first callback that arrives while running stops the client and sends the
 * coordinates through HttpClient, and LocationUploadHandler passes the result on to
 * LocationDispatcher. release() unregisters the listener and clears the singleton, so the next
 * getInstance builds a new client.
 */
package lib.hd.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import lib.hd.json.ApiRequests;
import lib.net.HttpClient;
import lib.self.AppEx;
import lib.self.Logger;

public class LocationHelper {

	static final String TAG = LocationHelper.class.getSimpleName();
	private static final String COOR_TYPE = "bd09ll"; // bd09ll: 百度加密经纬度坐标
	private static final String PROD_NAME = "示例应用";

	private static LocationHelper instance;

	/**
	 * Guards start/stop against repeated calls and lets LocationReceiver ignore fixes that arrive
	 * after stop.
	 */
	private boolean running;

	/**
	 * Kept so release() can cancel an upload that is still in flight.
	 */
	private HttpClient pendingTask;
	private LocationClient client;
	private LocationReceiver listener;

	private LocationHelper() {
		running = false;
		pendingTask = null;
		
		client = new LocationClient(AppEx.ct());
		listener = new LocationReceiver();
		client.registerLocationListener(listener);
		
		// A scan span of 1000 makes the client keep requesting fixes periodically until
		// onReceiveLocation stops it after the first one.
		configureClient(1000);
	}

	public static LocationHelper getInstance() {
		if(instance == null)
			instance = new LocationHelper();
		return instance;
	}

	public void start() {
		if(!running) {
			running = true; // 只执行一次定位更新
			client.start();
		}
	}

	public void stop() {
		if(running) {
			running = false;
			client.stop();
		}
	}

	private void configureClient(int delay) {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
		option.setCoorType(COOR_TYPE);
		option.setProdName(PROD_NAME);
		option.setScanSpan(delay);
		option.setIsNeedAddress(true);  // 需要地址信息
		option.setNeedDeviceDirect(false); // 不获取手机方向信息
		
		client.setLocOption(option);
	}

	/**
	 * Stops before unregistering, then clears instance so a later getInstance starts from a fresh
	 * client and listener.
	 */
	public void release() {
		stop();
		client.unRegisterLocationListener(listener);
		listener = null;
		instance = null;

		if(pendingTask != null) {
			pendingTask.cancelAll();
			pendingTask = null;
		}
	}

	public class LocationReceiver implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			if(running) {
				Logger.debug(TAG, "onReceiveLocation = " + location.getCity());
				
				// Stopping before the upload makes any further fixes fail the running check, so
				// only one upload is sent per start().
				LocationHelper.this.stop();

				pendingTask = new HttpClient(this.getClass().getName(), new LocationUploadHandler(this, location));    
				pendingTask.send(0, ApiRequests.buildLocationRequest(location.getLongitude(), location.getLatitude()));
			}
		}
	}
}
