/*
 * Web-page ad built on BaseWebViewActivity. It reads the showNewTip extra after the base setup and
 * adds a back button and a hidden middle title to the title bar. Both the back key and that button
 * go to goToNewTip or goToMain, depending on the flag.
 */
package lib.hd.activity.base.ad;

import android.view.View;

import lib.hd.AppResources;
import lib.hd.activity.base.BaseWebViewActivity;
import lib.hd.callback.LocationStateCallback;
import lib.self.Logger;

/**
 * WebView 广告页基类
 *
 */
public abstract class BaseAdWebViewActivity extends BaseWebViewActivity implements
        LocationStateCallback {
    public boolean showNewTip;

    @Override
    public void initData() {
        // The base setup runs first, then the flag is read from the same intent.
        super.initData();
        showNewTip = getIntent().getBooleanExtra("showNewTip", false);
        Logger.debug(TAG, "mShowNewTip = " + showNewTip);
    }

    @Override
    public void initTitleBar() {
        getTitleBar().addLeftImage(AppResources.drawable.titlebar_icon_back_selector, new BackClickListener(this));
        titleView = getTitleBar().addMiddleTextView(title, -1, View.GONE);
    }

    @Override
    protected boolean needHandleKeyBackEvent() {
        return true;
    }

    @Override
    protected void handleKeyBackEvent() {
        if (showNewTip) {
            goToNewTip();
        } else {
            goToMain();
        }
    }

    @Override
    public void onError() {
    }
}
