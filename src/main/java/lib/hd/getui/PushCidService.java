/*
 * Reports a push client id to the server: onStart builds the push-code request from the intent's
 * cid extra, onNetworkResponse parses the status text into a StringList, and the callbacks stop
 * the service or retry.
 */
package lib.hd.getui;

import android.content.Intent;

import lib.net.error.NetworkError;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.net.request.RetryPolicy;
import lib.hd.json.ApiRequests;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.StringList;
import lib.self.Logger;
import lib.self.ex.ServiceEx;

import org.json.JSONException;

public class PushCidService extends ServiceEx {
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// A null intent sends nothing and does not stop the service.
		if (intent != null) {
			Request req = ApiRequests.getPushCodeRequest(intent.getStringExtra("cid"));
			req.setRetryPolicy(new RetryPolicy(3, 200, 3000L));
			exeNetworkRequest(0, req);
		}
	}

	@Override
	public Object onNetworkResponse(int requestCode, ResponseBody resp) {
		// On a parse failure this empty list is returned, and its isLastPage result decides
		// whether a retry follows.
		StringList rsp = new StringList();
		try {
			JsonParser2.parseStatus(resp.getText(), rsp);
		} catch (JSONException e) {
			Logger.errorException(TAG, e);
		}
		return rsp;

	}

	@Override
	public void onNetworkSuccess(int requestCode, Object rsp) {
		if (((StringList) rsp).isLastPage()) {
			this.stopSelf();
		} else {
			// The service stops once retryNetworkRequest reports no retry is left.
			if (!this.retryNetworkRequest(requestCode)) {
				this.stopSelf();
			}
		}
	}

	@Override
	public void onNetworkError(int requestCode, NetworkError error) {
		super.onNetworkError(requestCode, error);
		if (!this.retryNetworkRequest(requestCode)) {
			this.stopSelf();
		}

	}

}
