/*
 * Opens the detail share popup, passing the activity's share title, content, URL and image as
 * extras; the fields are read at click time, so values set after construction are sent.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.popup.DetailSharePopup;

class ShareClickListener implements View.OnClickListener {

    final PushDetailWBActivity activity;

    ShareClickListener(PushDetailWBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DetailSharePopup.class);
        intent.putExtra("share_title", activity.shareTitle);
        intent.putExtra("share_content", activity.shareContent);
        intent.putExtra("share_url", activity.shareUrl);
        intent.putExtra("share_image", activity.shareImage);
        activity.startActivity(intent);
    }
}
