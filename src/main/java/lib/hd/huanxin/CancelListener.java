/*
 * Cancel handler for the locating progress dialog: it dismisses the dialog if still showing and
 * finishes the map activity without a result.
 */
package lib.hd.huanxin;

import android.content.DialogInterface;
import android.util.Log;

/**
 * 取消点击事件
 * 
 */
class CancelListener implements DialogInterface.OnCancelListener {
	final BaiduMapActivity activity;

	CancelListener(BaiduMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();
		Log.d("map", "cancel retrieve location");
		activity.finish();
	}

}
