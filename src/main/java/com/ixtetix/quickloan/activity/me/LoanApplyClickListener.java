/*
 * Handles clicks in the loan application list. A click on an item's status view may show a dialog
 * instead of navigating; every other path opens CommentXDYActivity for that application.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.UserInfo;
import com.ixtetix.quickloan.ui.dialog.MatchingDialog;
import com.ixtetix.quickloan.ui.dialog.ServingDialog;

import lib.self.adapter.interfaces.OnAdapterClickListener;

class LoanApplyClickListener implements OnAdapterClickListener {
    final LoanApplyActivity activity;

    LoanApplyClickListener(LoanApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdapterClick(int position, View view) {
        // On the status view, a turned application shows ServingDialog and one whose xdy_id is 0
        // shows MatchingDialog; in both cases nothing is opened.
        if (view.getId() == R.id.item_my_loan_apply_layout_status) {
            UserInfo item = activity.getItem(position);
            if (item.getBoolean(UserInfo.UserField.is_turn)) {
                new ServingDialog(activity).show();
                return;
            } else {
                if (item.getInt(UserInfo.UserField.xdy_id) == 0) {
                    new MatchingDialog(activity).show();
                    return;
                }
            }
        }
        Intent intent = new Intent(activity, CommentXDYActivity.class);
        intent.putExtra("oid", activity.getItem(position).getString(UserInfo.UserField.id));
        intent.putExtra("xdy_id", activity.getItem(position).getString(UserInfo.UserField.xdy_id));
        intent.putExtra("is_personal", false);
        // The list position is passed as the request code, so it comes back in onActivityResult
        // and identifies the row.
        activity.startActivityForResult(intent, position);
    }
}
