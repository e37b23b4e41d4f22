/*
 * Web-view variant of the ad screen that reads the showNewTip extra. Instead of the default back
 * handling, it sends the user to the main screen or the new-tip screen.
 */
package com.ixtetix.lib.activity;

import android.graphics.Color;
import android.view.View;

import com.ex.lib.LogUtils;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.activity.base.BaseWebViewActivity;
import com.ixtetix.lib.callback.AdCallback;

public abstract class BaseAdWebViewActivity extends BaseWebViewActivity implements AdCallback {
    public boolean showNewTip;

    @Override
    public void initData() {
        super.initData();
        showNewTip = getIntent().getBooleanExtra("showNewTip", false);
        LogUtils.d(TAG, "mShowNewTip = " + showNewTip);
    }

    @Override
    public void initTitleBar() {
        getTitlebar().setLeftIcon(ResourceIds.Drawable2.titlebar_icon_back_selector, new BackClickListener(this));
        // The title is added but hidden, with only a back icon visible on the left.
        titleView = getTitlebar().addTitle(title, Color.WHITE, View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (!showNewTip)
            openMain();
        else
            openNewTip();
    }

    /**
     * The ad-loaded and skip callbacks are left empty here; leaving goes through onBackPressed.
     */
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void skipAd() {
    }
}
