/*
 * Web view for an opened advertisement. It appends the app's user agent suffix to the existing
 * one, routes intercepted URLs through JumpManager and, on leaving, opens the main or new-tip
 * screen and finishes itself.
 */
package com.ixtetix.quickloan.activity.ad;

import android.webkit.WebView;

import com.ixtetix.quickloan.AppConstants;
import com.ixtetix.quickloan.activity.MainActivity;
import com.ixtetix.quickloan.activity.NewTipActivity;
import com.ixtetix.quickloan.loandetail.JumpManager;

import lib.hd.activity.base.ad.BaseAdWebViewActivity;

public class AdWebViewActivity extends BaseAdWebViewActivity {

    @Override
    public void goToMain() {
        startActivity(MainActivity.class);

        finish();
    }

    @Override
    public void goToNewTip() {
        startActivity(NewTipActivity.class);

        finish();
    }

    @Override
    public String buildUserAgent(String oldUserAgent) {
        return oldUserAgent + AppConstants.USER_AGENT;
    }

    @Override
    protected boolean shouldOverrideUrl(WebView view, String url) {
        // JumpManager's result is returned unchanged and decides whether the URL counts as
        // handled.
        return JumpManager.handleUri(this, url);
    }
}
