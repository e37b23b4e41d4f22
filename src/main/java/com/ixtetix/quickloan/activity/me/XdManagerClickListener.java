/*
 * Opens the manager detail screen for the id given at construction, passed as the xdmanager_id
 * extra.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;

class XdManagerClickListener implements View.OnClickListener {

    final LoanDetailActivity activity;
    final String xdManagerId;

    XdManagerClickListener(LoanDetailActivity activity, String xdManagerId) {
        this.activity = activity;
        this.xdManagerId = xdManagerId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, XDManagerDetailActivity.class);
        intent.putExtra("xdmanager_id", xdManagerId);
        activity.startActivity(intent);
    }
}
