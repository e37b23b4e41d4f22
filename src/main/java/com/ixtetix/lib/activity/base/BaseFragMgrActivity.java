/*
 * Base for activities that manage fragments, built on FragMgrActivityEx from the lib.self.ex
 * package. It adds a back icon, a DialogUtils loading dialog, and a handler that closes that
 * dialog and logs on failed or aborted HTTP tasks. It also provides Umeng event helpers and a
 * GlobalNotifier registration that lasts from onCreate to onDestroy.
 */
package com.ixtetix.lib.activity.base;

import android.app.Activity;
import android.os.Bundle;

import com.ex.lib.LogUtils;
import lib.self.ex.activity.FragMgrActivityEx;
import com.ex.lib.ex.dialog.DialogEx;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.notifier.GlobalNotifier;
import com.ixtetix.lib.util.DialogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public abstract class BaseFragMgrActivity extends FragMgrActivityEx implements
        GlobalNotifier.OnGlobalNotifyListener {

    @Override
    public void initTitleBar() {
        getTitlebar().addBackIcon(ResourceIds.Drawable2.titlebar_icon_back_selector, (Activity) this);
    }

    @Override
    public void onHttpTaskFailed(int what, int failedCode) {
        // Only closes the dialog and logs the codes; handling specific to a screen belongs in an
        // override.
        dismissLoadingDialog();

        LogUtils.d(TAG, "onHttpTaskFailed what = " + what);
        LogUtils.d(TAG, "onHttpTaskFailed failedCode = " + failedCode);
    }

    @Override
    public void onHttpTaskAborted(int what) {
        dismissLoadingDialog();

        LogUtils.d(TAG, "onHttpTaskAborted what = " + what);
    }

    protected void getDataFromNet() {
    }

    @Override
    protected DialogEx initLoadingDialog() {
        return DialogUtils.createLoadingDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalNotifier.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so notices are not delivered after the
        // activity is destroyed.
        GlobalNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.NotifyType type, Object obj) {
    }

    protected void onUmentEvent(String event) {
        MobclickAgent.onEvent(this, event);
    }

    /**
     * The map is passed through unchanged as the event's attributes.
     */
    protected void onUmentEvent(String event, HashMap<String, String> map) {
        MobclickAgent.onEvent(this, event, map);
    }
}
