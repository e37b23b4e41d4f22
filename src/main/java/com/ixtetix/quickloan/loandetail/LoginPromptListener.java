/*
 * Button handler used by LoginPrompt. On confirm it starts LoginActivity from the stored activity
 * with FLAG_ACTIVITY_NEW_TASK. Any other button type falls through the switch and does nothing.
 */
package com.ixtetix.quickloan.loandetail;

import android.app.Activity;
import android.content.Intent;

import com.ixtetix.quickloan.activity.me.LoginActivity;

import lib.hd.dialog.BaseDialog;

final class LoginPromptListener implements BaseDialog.ButtonListener {
    final Activity activity;

    LoginPromptListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(BaseDialog.ButtonType buttonType) {
        switch (buttonType) {
            case confirm:
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);

                break;
        }
    }
}
