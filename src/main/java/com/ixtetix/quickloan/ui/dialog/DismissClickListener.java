/*
 * Click handler for CallDialog's dismiss button that only closes the given dialog, without
 * dialing.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CallDialog dialog;

    DismissClickListener(CallDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
