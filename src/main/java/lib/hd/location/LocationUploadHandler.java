/*
 * Callback for the location upload request. onNetworkResponse parses the server reply into an
 * OrderList with parseProfile. onNetworkSuccess adds the fix's longitude and latitude to the
 * returned CityZoneConfig and broadcasts it through LocationDispatcher. The other branch and
 * onNetworkError broadcast a failure instead.
 */
package lib.hd.location;

import com.baidu.location.BDLocation;

import lib.hd.json.JsonParser2;
import lib.hd.json.list.OrderList;
import lib.hd.b.zone.CityZoneConfig;
import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.ResponseBody;
import lib.self.Logger;

import org.json.JSONException;

// 定位成功后上传当前经纬度
class LocationUploadHandler implements Callback {

	final LocationHelper.LocationReceiver owner;
	final BDLocation location;

	LocationUploadHandler(LocationHelper.LocationReceiver owner, BDLocation location) {
		this.owner = owner;
		this.location = location;
	}

	@Override
	public Object onNetworkResponse(int requestId, ResponseBody response) {
		Logger.debug(LocationHelper.TAG, response.getText());
		
		OrderList item = new OrderList();
		// A JSONException is only logged, and the OrderList is returned anyway, holding whatever
		// the parse set before it failed.
		try {
			JsonParser2.parseProfile(response.getText(), item);
		} catch (JSONException e) {
			Logger.errorException(LocationHelper.TAG, e);
		}
		
		return item;
	}

	@Override
	public void onNetworkSuccess(int requestId, Object data) {
		// data is the OrderList returned from onNetworkResponse.
		OrderList item = (OrderList)data;
		if(item.isLastPage()) {
			CityZoneConfig config = item.getValue();
			// The server reply carries the zone data but not the device position, so the
			// coordinates of the fix that started the upload are added here.
			config.save(CityZoneConfig.CityZoneField.longitude, location.getLongitude());
			config.save(CityZoneConfig.CityZoneField.latitude, location.getLatitude());
			
			LocationDispatcher.getInstance().notifyLocation(config);
		} else {
			LocationDispatcher.getInstance().notifyFailure();
		}
	}

	@Override
	public void onNetworkProgress(int requestId, float progress, long length) {
	}

	@Override
	public void onNetworkError(int requestId, NetworkError error) {
		LocationDispatcher.getInstance().notifyFailure();
	}
}
