/*
 * Fetches a window ad list, makes sure the first ad's image is on disk, then announces that ad
 * through GlobalNotifier as window_ad_content. The config request (id 0) is parsed into a LoanList
 * held in adData. onNetworkSuccess reads the first item's img URL. If the file is missing from
 * getAdDir, it downloads it under id 1 and dispatches when progress reaches 100. Otherwise it
 * dispatches at once. An empty list does nothing. The progress callback relies on adData having
 * been set by the config step.
 */
package lib.hd.services;

import android.content.Intent;

import java.io.File;

import lib.hd.json.JsonParser2;
import lib.hd.json.list.LoanList;
import lib.hd.b.item.ItemConfig;
import lib.hd.notify.GlobalNotifier;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.ServiceEx;

import org.json.JSONException;

public abstract class BaseWindowAdService extends ServiceEx {

	/**
	 * Ids that separate the config call from the image download in the shared callbacks.
	 */
	private final int requestConfig = 0;

	private final int requestFile = 1;

	private LoanList adData;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		requestAd();
	}

	public abstract Request getRequest();
	
	public abstract String getAdDir();

	private void requestAd() {
		// Config requests always use the requestConfig id.
		exeNetworkRequest(requestConfig, getRequest());
	}

	@Override
	public Object onNetworkResponse(int requestId, ResponseBody response) {
		// Only the config response is parsed. The download's
		// body is ignored. A parse error still returns a list, possibly empty.
		if (requestId == requestConfig) {
			Logger.debug(TAG, response.getText());
			LoanList list = new LoanList();
			try {
				JsonParser2.parseOptionSet(response.getText(), list);
			} catch (JSONException e) {
				Logger.error(TAG, "onNetworkResponse", e);
			}

			return list;
		}
		return null;
	}

	@Override
	public void onNetworkProgress(int requestId, float progress, long total) {
		super.onNetworkProgress(requestId, progress, total);
		// A value of exactly 100 marks the finished download; the dispatched item is the one whose
		// image was fetched.
		if (requestId == requestFile && progress == 100) {
			Logger.debug(TAG, "下载完成");
			GlobalNotifier.getInstance().dispatch(
					GlobalNotifier.GlobalEvent.window_ad_content,
					adData.getItems().get(0));
		}
	}

	@Override
	public void onNetworkSuccess(int requestId, Object result) {
		if (requestId == requestConfig) {
			adData = (LoanList) result;
			if (!adData.getItems().isEmpty() && adData.getItems().size() > 0) {
				String url = adData.getItems().get(0).getString(ItemConfig.ItemField.img);
				// Example: a URL ending in /ads/w1.png gives w1.png. Without any slash, -1 + 1 = 0
				// and the whole URL becomes the name.
				int lastIndex = url.lastIndexOf("/") + 1;
				String fileName = url.substring(lastIndex, url.length());
				// Plain concatenation requires getAdDir to end with a separator.
				String savedPath = getAdDir() + fileName;
				File file = new File(savedPath);
				if (!file.exists()) {

					Request request = Request.newDownload(url, getAdDir(),
							file.getName());
					exeNetworkRequest(requestFile, request);
				} else {
					GlobalNotifier.getInstance().dispatch(
							GlobalNotifier.GlobalEvent.window_ad_content,
							adData.getItems().get(0));
				}
			}

		}
	}

}
