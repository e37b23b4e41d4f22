/*
 * Listens for a dialog being cancelled, and when it is, stops the owner's refresh and then cancels
 * all of the owner's network requests.
 */
package lib.self.ex.fragment;

import android.content.DialogInterface;

class CancelRequestListener implements DialogInterface.OnCancelListener {
    final BasePage owner;

    CancelRequestListener(BasePage owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.stopRefresh();
        owner.cancelAllNetworkRequest();
    }
}
