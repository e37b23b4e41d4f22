package com.ixtetix.quickloan.services;

import java.io.File;

import lib.net.error.NetworkError;
import lib.net.request.Callback;
import lib.net.request.ResponseBody;
import lib.self.Logger;

/**
 * The download of one ad image: a failed download leaves no partial file behind, so the next
 * start fetches it again.
 */
class AdImageDownloadListener implements Callback {

	private static final String TAG = AdImageDownloadListener.class.getSimpleName();

	private final String filePath;

	AdImageDownloadListener(String filePath) {
		this.filePath = filePath;
	}

	@Override
	public Object onNetworkResponse(int requestId, ResponseBody response) {
		return null;
	}

	@Override
	public void onNetworkSuccess(int requestId, Object data) {
		Logger.debug(TAG, "downloaded " + filePath);
	}

	@Override
	public void onNetworkError(int requestId, NetworkError error) {
		new File(filePath).delete();
	}

	@Override
	public void onNetworkProgress(int requestId, float progress, long contentLength) {
	}
}
