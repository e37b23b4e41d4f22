/*
 * Downloads one configuration payload, stores it as text in a file, then stops. onStart sends the
 * subclass's request under id 0. onNetworkResponse logs the body, deletes any old file at the
 * subclass's path and writes the new text. Success and error both end the service.
 */
package lib.hd.services;

import android.content.Intent;

import java.io.File;

import lib.net.error.NetworkError;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.ServiceEx;
import lib.self.util.FileUtil;

public abstract class BaseConfigService extends ServiceEx {

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		exeNetworkRequest(0, getRequest());
	}

	protected abstract Request getRequest();

	@Override
	public Object onNetworkResponse(int requestId, ResponseBody response) {
		Logger.debug(TAG, response.getText());
		File file = new File(getFilePath());
		if (file.exists()) {
			file.delete();
		}
		FileUtil.writeText(file, response.getText());
		// onNetworkSuccess ignores the result, so returning null loses nothing.
		return null;
	}

	protected abstract String getFilePath();

	@Override
	public void onNetworkSuccess(int requestId, Object result) {
		stopSelf();
	}

	@Override
	public void onNetworkError(int requestId, NetworkError error) {
		super.onNetworkError(requestId, error);
		stopSelf();
	}

}
