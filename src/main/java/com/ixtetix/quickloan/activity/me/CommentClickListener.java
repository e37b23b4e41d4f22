/*
 * Click handler that tracks a comment click and then opens CommentXDYActivity for the order shown
 * in LoanDetailActivity.
 */
package com.ixtetix.quickloan.activity.me;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.bean.ButtonConfig;

class CommentClickListener implements View.OnClickListener {

    final LoanDetailActivity activity;
    final ButtonConfig item;

    CommentClickListener(LoanDetailActivity activity, ButtonConfig item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        activity.trackEvent("comment_button");
        Intent intent = new Intent(activity, CommentXDYActivity.class);
        intent.putExtra("oid", activity.oid);
        intent.putExtra("xdy_id", item.getString(ButtonConfig.ButtonConfigField.xdy_id));
        // is_personal comes from the button config's type field read as a boolean; the screen
        // starts for a result with request code 0, which the detail screen's onActivityResult
        // receives.
        intent.putExtra("is_personal", item.getBoolean(ButtonConfig.ButtonConfigField.type));
        activity.startActivityForResult(intent, 0);
    }
}
