/*
 * Web view screen with black title text that hands each URL the page asks to load to JumpManager.
 */
package com.ixtetix.quickloan.activity;

import android.webkit.WebView;

import com.ixtetix.quickloan.loandetail.JumpManager;

public class WebViewActivity extends HdBaseWebViewActivity {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        if (this.titleView != null) {
            // -16777216 is 0xFF000000, opaque black as an ARGB colour. The check skips this when
            // the base class did not create a title view.
            this.titleView.setTextColor(-16777216);
        }
    }

    @Override
    protected boolean shouldOverrideUrl(WebView webView, String url) {
        // The boolean from JumpManager is returned unchanged to the base class.
        return JumpManager.handleUri(this, url);
    }
}
