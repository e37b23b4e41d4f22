/*
 * Base for plain activities. It adds a back icon to the title bar and supplies a cancelable
 * loading dialog from PublicUtil. It registers with the GlobalNotifier singleton in onCreate and
 * unregisters in onDestroy, so onGlobalNotify is only called between those two callbacks.
 * Subclasses override onGlobalNotify and the empty initData and onInitComplete hooks. trackEvent
 * reports one event to both EventStat and AnalyticsAgent.
 */
package lib.hd.activity.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import com.analytics.sdk.AnalyticsAgent;
import lib.hd.AppResources;
import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.hd.util.PublicUtil;
import lib.self.ex.activity.ActivityEx;
import lib.self.ex.dialog.LoadingDialogEx;
import lib.self.stat.EventStat;

/**
 * 所有activity的基类
 */
public abstract class BaseActivity extends ActivityEx implements GlobalListener {

    @Override
    public void initData() {

    }

    @Override
    public void initTitleBar() {
        // The activity itself is passed as the Activity argument of addBackIcon.
        getTitleBar().addBackIcon(AppResources.drawable.titlebar_icon_back_selector, (Activity) this);
    }

    public void onInitComplete() {

    }

    @Override
    protected LoadingDialogEx initLoadingDialog() {
        return PublicUtil.createCancelableDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only after super.onCreate returns, so global events fired during the parent's
        // creation do not reach this listener.
        GlobalNotifier.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        GlobalNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onGlobalNotify(GlobalEvent event, Object localData) {

    }

    public void trackEvent(String event) {
        EventStat.onEvent(this, event);
        // The same event name goes to both statistics back ends, in this order.
        AnalyticsAgent.onEvent(this, event);
    }

    protected void trackEvent(String event, HashMap<String, String> data) {

        EventStat.onEvent(this, event, data);
        // The map overload passes an empty string as AnalyticsAgent's third argument and forwards
        // the same map to both back ends.
        AnalyticsAgent.onEvent(this, event, "", data);
    }
}
