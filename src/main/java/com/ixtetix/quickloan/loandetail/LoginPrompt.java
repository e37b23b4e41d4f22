/*
 * Shows a LoginRequiredDialog over the given activity; through LoginPromptListener, its confirm
 * button opens the login screen.
 */
package com.ixtetix.quickloan.loandetail;

import android.app.Activity;

import com.ixtetix.quickloan.ui.dialog.LoginRequiredDialog;

public class LoginPrompt {
    public static void showLoginPrompt(Activity activity) {
        LoginRequiredDialog dialog = new LoginRequiredDialog(activity);
        dialog.setListener(new LoginPromptListener(activity));
        dialog.show();
    }
}
