/*
 * Requests the ad list each time the service is started and parses the response into a LoanList.
 * If the list has items, they are cached under "allAd" and each ad image not already in the ad
 * cache directory is downloaded. The cast in onNetworkSuccess expects the LoanList that
 * onNetworkResponse returns.
 */
package com.ixtetix.quickloan.services;

import android.content.Intent;

import com.ixtetix.quickloan.loandetail.StoragePaths;
import com.ixtetix.quickloan.network.ApiRequests;

import java.io.File;

import lib.hd.ad.AdCache;
import lib.hd.b.item.ItemConfig;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.LoanList;
import lib.net.HttpClient;
import lib.net.error.NetworkError;
import lib.net.request.Request;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.ServiceEx;

import org.json.JSONException;

public class AdService extends ServiceEx {

	/**
	 * Id of the ad list request; image downloads go through their own HttpClient with id 0.
	 */
	private int requestId = 1;
	private LoanList adList;


	@Override
	public void onCreate() {
		super.onCreate();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		this.requestAdList();
	}
	
	private void requestAdList(){
		this.exeNetworkRequest(this.requestId, ApiRequests.getAds());
	}

	@Override
	public Object onNetworkResponse(int id, ResponseBody response) {
		Logger.debug(TAG, response.getText());
		
		LoanList data = new LoanList();
		
		// On a JSON error the exception is only printed and the LoanList is still returned, so the
		// success step just sees whatever items it holds.
		try {
			JsonParser2.parseOptionSet(response.getText(), data);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		return data;
	}
	
	@Override
	public void onNetworkSuccess(int id, Object result) {
		super.onNetworkSuccess(id, result);
		
		this.adList = (LoanList) result;

		// With no items, the earlier "allAd" cache and the image files are left as they were.
		if(!this.adList.getItems().isEmpty()){
			
			AdCache.getInstance().save("allAd", adList.getItems());
			
			// download every ad image that is not cached yet
			for (int i = 0; i < this.adList.getItems().size(); i++) {
				ItemConfig item = this.adList.getItems().get(i);
				
				String imageUrl = item.getString(ItemConfig.ItemField.img);
				
				int laststart = imageUrl.lastIndexOf("/") + 1;
				String laststr = imageUrl.substring(laststart, imageUrl.length());

				String fullPath = StoragePaths.getAdCacheDir() + laststr;
				
				File file = new File(fullPath);

				if(!file.exists()){
					this.downloadImage(item.getString(ItemConfig.ItemField.img), fullPath);
				}
			}
		}


	}
	
	@Override
	public void onNetworkError(int id, NetworkError errType) {
		super.onNetworkError(id, errType);
	}
	
	private void downloadImage(String webPath, String filePath){
		AdImageDownloadListener listener = new AdImageDownloadListener(filePath);
		
		File file = new File(filePath);
		// The full path is split back into its directory and name, as the download request takes
		// them separately.
		new HttpClient(TAG, listener).send(0, Request.newDownload(webPath, file.getParent(), file.getName()));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
