/*
 * Receives the outcome of a social share post, maps its result code to the optional result
 * listener and then calls ShareHelper.onShareFinished.
 */
package com.ixtetix.umsocialshare;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class UMSnsPostLsn implements SocializeListeners.SnsPostListener {

	private Context context;
	
	public UMSnsPostLsn(Context context) {
		this.context = context;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {

		// 200 reports success and 40000 reports nothing. -101 and every other code report failure.
		// A null listener skips the callback, but the finish call below still runs.
		switch (eCode) {
		case 200:
			
			if(this.listener != null){
				this.listener.onSuccess();
			}
			
			break;
			
		case 40000: 
			
			break;
			
		case -101: 
			
			if(this.listener != null){
				this.listener.onFailure();
			}
			
			break;
			
		default:
			if(this.listener != null){
				this.listener.onFailure();
			}
			
			break;
		}
		
		ShareHelper.onShareFinished();
	}

	private void showToast(String msg){
		Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
	}
	
	private ShareResultListener listener;
	
	/**
	 * Until a listener is set, share results are not reported.
	 */
	public void setListener(ShareResultListener listener) {
		this.listener = listener;
	}

}
