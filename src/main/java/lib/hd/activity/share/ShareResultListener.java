/*
 * Relays UMShare outcomes to a BaseSharePopup: success goes through the overridable shareSuccess,
 * while error and cancel close the popup directly, and an error is also logged under the popup's
 * TAG.
 */
package lib.hd.activity.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import lib.self.Logger;

class ShareResultListener implements UMShareListener {

	final BaseSharePopup popup;
	ShareResultListener(BaseSharePopup popup){
		this.popup = popup;
	}
	@Override
	public void onResult(SHARE_MEDIA platform) {
		popup.shareSuccess();
	}

	@Override
	public void onError(SHARE_MEDIA platform, Throwable t) {
		popup.finish();
		Logger.debug(popup.TAG, "share_media = " + platform + "\n" + "throwable = "
				+ t.toString());
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		popup.finish();
	}

}
