/*
 * Send button handler that delegates to BaiduMapActivity.sendLocation, which returns the current
 * fix as the result.
 */
package lib.hd.huanxin;

import android.view.View;

/**
 * 发送点击事件
 * 
 */
class SendClickListener implements View.OnClickListener {
	final BaiduMapActivity activity;

	SendClickListener(BaiduMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.sendLocation(v);
	}

}
