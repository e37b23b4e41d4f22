package com.ixtetix.quickloan.services;

import android.content.Intent;

import com.ex.lib.LogUtils;
import com.ex.lib.ex.ServiceEx;
import com.ixtetix.lib.http.RequestFactory;
import com.ixtetix.quickloan.model.AdItem;
import com.ixtetix.quickloan.network.ApiRequests;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.network.response.AdListResponse;
import com.ixtetix.quickloan.prefs.AdPrefs;
import com.ixtetix.quickloan.util.StorageUtil;

import java.io.File;

import org.json.JSONException;

public class AdService extends ServiceEx {

	private int requestId = 1;
	private AdListResponse adList;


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
		this.executeHttpTask(this.requestId, ApiRequests.getAds());
	}

	@Override
	public Object onHttpTaskResponse(int id, String response) {
		LogUtils.d(TAG, response);
		
		AdListResponse data = new AdListResponse();
		
		try {
			FaqParser.parse(response, data);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		return data;
	}
	
	@Override
	public void onHttpTaskSuccess(int id, Object result) {
		super.onHttpTaskSuccess(id, result);
		
		this.adList = (AdListResponse) result;

		if(!this.adList.getAds().isEmpty()){
			
			AdPrefs.getInstance().save("allAd", adList.getAds());
			
			// download every ad image that is not cached yet
			for (int i = 0; i < this.adList.getAds().size(); i++) {
				AdItem item = (AdItem) this.adList.getAds().get(i);
				
				String imageUrl = item.getString(AdItem.Field.img);
				
				int laststart = imageUrl.lastIndexOf("/") + 1;
				String laststr = imageUrl.substring(laststart, imageUrl.length());

				String fullPath = StorageUtil.getAdImageDir() + laststr;
				
				File file = new File(fullPath);

				if(!file.exists()){
					this.downloadImage(item.getString(AdItem.Field.img), fullPath);
				}
			}
		}


	}
	
	@Override
	public void onHttpTaskFailed(int id, int errType) {
		super.onHttpTaskFailed(id, errType);
	}
	
	@Override
	public void onHttpTaskAborted(int id) {
		super.onHttpTaskAborted(id);
	}
	
	private void downloadImage(String webPath, String filePath){
		AdImageDownloadListener listener = new AdImageDownloadListener(this, filePath);
		
		RequestFactory.createDownload(webPath, listener).start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		this.abortAllHttpTask();
	}

}
