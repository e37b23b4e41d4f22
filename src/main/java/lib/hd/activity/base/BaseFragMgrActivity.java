/*
 * Base for fragment-manager activities. It shares the back icon, the cancelable loading dialog and
 * the dual-backend trackEvent helpers with the other bases. Unlike most of them, it registers with
 * GlobalNotifier in initData, after the parent's initData has run, rather than in onCreate. It
 * removes the listener in onDestroy. onCreate only forwards to the parent.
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
import lib.self.ex.activity.FragMgrActivityEx;
import lib.self.ex.dialog.LoadingDialogEx;
import lib.self.stat.EventStat;

/**
 * 所有FragmentActivity的基类。在initData中注册全局通知
 */
public abstract class BaseFragMgrActivity extends FragMgrActivityEx implements GlobalListener {

	@Override
	public void initTitleBar() {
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
	}
	@Override
	public void initData() {
	    super.initData();
	    // Because registration lives here, a subclass that overrides initData must call super, or
	    // it will never receive global notifications.
	    GlobalNotifier.getInstance().addListener(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Removal runs after the parent's onDestroy and mirrors the registration in initData.
		GlobalNotifier.getInstance().removeListener(this);
	}

	@Override
	public void onGlobalNotify(GlobalEvent event, Object localData) {


	}

	protected void trackEvent(String event) {
		EventStat.onEvent(this, event);
		AnalyticsAgent.onEvent(this, event);
	}

	protected void trackEvent(String event, HashMap<String, String> data) {

		EventStat.onEvent(this, event, data);
		// An empty string fills AnalyticsAgent's third argument, and the same map goes to both
		// back ends.
		AnalyticsAgent.onEvent(this, event, "", data);
	}
}
