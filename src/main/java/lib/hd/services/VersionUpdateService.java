/*
 * Asks the server whether an app update is offered and, if so, opens the update screen. onStart
 * reads appId (default 1) and sends the request under id 0. The response is parsed into a
 * FormConfigList. On success, when isLastPage holds and the info's enable flag is true, the
 * service clears all notifications and posts UpdateLaunchTask after 1200 ms.
 */
package lib.hd.services;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import lib.hd.json.ApiRequests;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.FormConfigList;
import lib.hd.model.VersionInfoStore;
import lib.net.request.ResponseBody;
import lib.self.AppEx;
import lib.self.Logger;
import lib.self.ex.ServiceEx;

import org.json.JSONException;

public class VersionUpdateService extends ServiceEx {

	private int appId;

	private final int defaultValue = 0;

	/**
	 * Delay in milliseconds that postDelayed waits before launching the update screen.
	 */
	private final int updateDelay = 1200;

	private boolean updateEnabled;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

		// With a null intent no request is sent, so appId is only set when a request goes out.
		if (intent != null) {
			appId = intent.getIntExtra("appId", 1);
			requestVersion();
		}
	}

	private void requestVersion() {
		exeNetworkRequest(defaultValue, ApiRequests.getVersionUpdateRequest(appId));
	}

	@Override
	public Object onNetworkResponse(int requestId, ResponseBody response) {
		Logger.debug(TAG, response.getText());
		FormConfigList list = new FormConfigList();
		try {
			JsonParser2.parseFieldSet(response.getText(), list);
		} catch (JSONException e) {
			// A parse error is printed, and the list is returned as parsing left it.
			e.printStackTrace();
		}
		return list;
	}

	@Override
	public void onNetworkSuccess(int requestId, Object result) {
		FormConfigList list = (FormConfigList) result;
		if (list.isLastPage()) {
			VersionInfoStore info = list.getValue();
			if (info != null) {
				updateEnabled = info.getBoolean(VersionInfoStore.VersionInfoKey.enable);
				if (updateEnabled) {
					NotificationManager nm = (NotificationManager) AppEx.ct().getSystemService(Context.NOTIFICATION_SERVICE);
					nm.cancelAll();
					// new Handler binds to the calling thread's looper, and the task runs on that
					// thread after updateDelay.
					new Handler().postDelayed(new UpdateLaunchTask(this, info), updateDelay);
				}
			}
		}
	}

}
