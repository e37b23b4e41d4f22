/*
 * When the dialog it is set on is cancelled, stops the ActivityEx's refresh and then cancels all
 * of its network requests.
 */
package lib.hd.util;

import android.content.DialogInterface;

import lib.self.ex.activity.ActivityEx;

final class ActivityCancelListener implements DialogInterface.OnCancelListener {

    final ActivityEx activity;
    
    ActivityCancelListener(ActivityEx activity){
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.stopRefresh();
        activity.cancelAllNetworkRequest();
    }
}
