/*
 * Web view screen that adds the app's own marker to the user agent and fixes the cache mode the
 * base class asks for.
 */
package com.ixtetix.quickloan.activity;

import com.ixtetix.quickloan.AppConstants;

import lib.hd.activity.base.BaseWebViewActivity;

public class HdBaseWebViewActivity extends BaseWebViewActivity {
    @Override
    public String buildUserAgent(String currentAgent) {
        // The constant is appended with no separator, so any spacing has to be part of USER_AGENT.
        return currentAgent + AppConstants.USER_AGENT;
    }

    @Override
    protected int getCacheMode() {
        return 2;
    }
}
