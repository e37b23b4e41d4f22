/*
 * Handles the title bar message button: a logged-out user gets only a login prompt, and a
 * logged-in user is taken to the message center.
 */
package com.ixtetix.quickloan.form;

import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.me.MsgCenterActivity;
import com.ixtetix.quickloan.loandetail.LoginPrompt;

class MsgCenterClickListener implements View.OnClickListener {
    final HomeFragment home;

    MsgCenterClickListener(HomeFragment home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (!App.isLogin()) {
            LoginPrompt.showLoginPrompt(home.getActivity());
            return;
        }
        home.startActivity(MsgCenterActivity.class);
    }
}
