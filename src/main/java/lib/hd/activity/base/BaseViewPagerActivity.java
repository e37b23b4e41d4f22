/*
 * Base for view-pager activities. It adds a back icon and a cancelable loading dialog, and
 * registers with GlobalNotifier in onCreate and unregisters in onDestroy. onGlobalNotify is an
 * empty hook for subclasses. trackEvent sends events to both EventStat and AnalyticsAgent, and its
 * one-argument form is public.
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
import lib.self.ex.activity.ViewPagerActivityEx;
import lib.self.ex.dialog.LoadingDialogEx;
import lib.self.stat.EventStat;

/**
 * 所有viewpageractivity的基类。
 */
public abstract class BaseViewPagerActivity extends ViewPagerActivityEx implements GlobalListener {


	@Override
	public void initTitleBar() {
		getTitleBar().addBackIcon(AppResources.drawable.titlebar_icon_back_selector, (Activity) this);
	}

	@Override
	protected LoadingDialogEx initLoadingDialog() {
		return PublicUtil.createCancelableDialog(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registered only after super.onCreate returns.
		GlobalNotifier.getInstance().addListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Mirrors the onCreate registration.
		GlobalNotifier.getInstance().removeListener(this);
	}

	@Override
	public void onGlobalNotify(GlobalEvent event, Object localData) {

	}

	public void trackEvent(String event) {
		EventStat.onEvent(this, event);
		AnalyticsAgent.onEvent(this, event);
	}

	protected void trackEvent(String event, HashMap<String, String> data) {

		EventStat.onEvent(this, event, data);
		// An empty string fills AnalyticsAgent's third argument.
		AnalyticsAgent.onEvent(this, event, "", data);
	}
}
