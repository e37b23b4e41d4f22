/*
 * Does the same cancel handling for a BasePage: cancelling the dialog stops the page's refresh,
 * then cancels all its network requests.
 */
package lib.hd.util;

import android.content.DialogInterface;

import lib.self.ex.fragment.BasePage;

final class BaseCancelListener implements DialogInterface.OnCancelListener {

    final BasePage activity;
    
    BaseCancelListener(BasePage page){
        this.activity = page;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.stopRefresh();
        activity.cancelAllNetworkRequest();
    }
}
