/*
 * Cancel listener for an ActivityEx dialog: when the dialog is cancelled, it stops the activity's
 * refresh and then cancels all of its network requests.
 */
package lib.self.ex.activity;

import android.content.DialogInterface;

class ActivityCancelListener implements DialogInterface.OnCancelListener {

    final ActivityEx activity;

    ActivityCancelListener(ActivityEx activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.stopRefresh();
        activity.cancelAllNetworkRequest();
    }
}
