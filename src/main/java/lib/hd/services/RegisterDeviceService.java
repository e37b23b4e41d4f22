/*
 * Registers the device with the server and stores the returned device id and key. onStart sends
 * one request carrying a retry policy. The response is parsed into a UserList, where isLastPage
 * marks success. On success it saves did and key, starts CitiesListService, stops and records the
 * device as registered. Otherwise it stops when the current page is 9022. Else it retries, and
 * stops once retryNetworkRequest refuses.
 */
package lib.hd.services;

import android.content.Intent;

import lib.hd.json.ApiRequests;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.UserList;
import lib.hd.model.DeviceKeyStore;
import lib.hd.prefs.SpPrefsHolder;
import lib.net.error.NetworkError;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.net.request.RetryPolicy;
import lib.self.Logger;
import lib.self.ex.ServiceEx;

import org.json.JSONException;

public class RegisterDeviceService extends ServiceEx {

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		requestRegister();
	}

	@Override
	public Object onNetworkResponse(int requestId, ResponseBody response) {
		Logger.debug(TAG, response.getText());

		UserList list = new UserList();
		try {
			JsonParser2.parseCategories(response.getText(), list);
		} catch (JSONException e) {
			// A parse error is logged, and the list is still returned in whatever state parsing
			// left it.
			Logger.errorException(TAG, e);
		}
		return list;
	}

	@Override
	public void onNetworkSuccess(int requestId, Object result) {
		UserList list = (UserList) result;
		if (list.isLastPage()) {
			SpPrefsHolder.getInstance().setDid(list.getValue().getString(DeviceKeyStore.DeviceKeyType.did));
			SpPrefsHolder.getInstance().setKey(list.getValue().getString(DeviceKeyStore.DeviceKeyType.key));
			startService(new Intent(this, CitiesListService.class));
			stopSelf();
			// stopSelf only requests a stop and does not end this method, so the registered flag
			// is still saved.
			SpPrefsHolder.getInstance().save("sp_key_is_device_registered", true);
		} else {
			Logger.debug(TAG, list.getMessage());
			if(list.getCurrentPage() == 9022) {
				stopSelf();
			} else {
				// A false return means no further retry is allowed, and the service stops.
				boolean retry = retryNetworkRequest(requestId);
				if (!retry)
					stopSelf();
			}
		}
	}

	@Override
	public void onNetworkError(int requestId, NetworkError error) {
		super.onNetworkError(requestId, error);
		// Network errors follow the same retry-then-stop path as a failed registration.
		boolean retry = retryNetworkRequest(requestId);
		if (!retry)
			stopSelf();
	}

	private void requestRegister() {
		Request request = ApiRequests.getRegisterDeviceRequest();
		RetryPolicy policy = new RetryPolicy(3, 200, 3000L);
		request.setRetryPolicy(policy);
		int requestId = 0;
		exeNetworkRequest(requestId, request);
	}

}
