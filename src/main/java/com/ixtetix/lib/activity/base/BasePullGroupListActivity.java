/*
 * Base for pull-to-refresh grouped list screens. It provides the back icon, the DialogUtils
 * loading dialog and Umeng event helpers. It also keeps a GlobalNotifier registration from
 * onCreate to onDestroy, with onGlobalNotify left empty for subclasses. HTTP failure handling is
 * left to PullGroupListActivityEx.
 */
package com.ixtetix.lib.activity.base;

import android.app.Activity;
import android.os.Bundle;

import com.ex.lib.ex.activity.PullGroupListActivityEx;
import com.ex.lib.ex.dialog.DialogEx;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.notifier.GlobalNotifier;
import com.ixtetix.lib.util.DialogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public abstract class BasePullGroupListActivity<T> extends
        PullGroupListActivityEx<T> implements GlobalNotifier.OnGlobalNotifyListener {

    @Override
    public void initTitleBar() {
        getTitlebar().addBackIcon(ResourceIds.Drawable2.titlebar_icon_back_selector, (Activity) this);
    }

    @Override
    protected DialogEx initLoadingDialog() {
        return DialogUtils.createLoadingDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after the parent has finished creating the activity; onDestroy below removes
        // it.
        GlobalNotifier.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.NotifyType type, Object obj) {
    }

    /**
     * Umeng event without attributes.
     */
    protected void onUmentEvent(String event) {
        MobclickAgent.onEvent(this, event);
    }

    protected void onUmentEvent(String event, HashMap<String, String> map) {
        MobclickAgent.onEvent(this, event, map);
    }

}
