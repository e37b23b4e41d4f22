/*
 * Base for list activities of type T. It adds a back icon, supplies a cancelable loading dialog,
 * and listens to GlobalNotifier from onCreate to onDestroy. Its event helpers are named onEvent
 * rather than trackEvent. Each helper reports to both EventStat and AnalyticsAgent, and one
 * overload takes a key-value map.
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
import lib.self.ex.activity.list.SRListActivityEx;
import lib.self.ex.dialog.LoadingDialogEx;
import lib.self.stat.EventStat;

/**
 * 
 * 所有BaseSRListActivity activity的基类。在oncreate中注册全局通知
 */
public abstract class BaseSRListActivity<T> extends SRListActivityEx<T> implements GlobalListener{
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

		// Added after super.onCreate, so events fired during the parent's creation are not
		// delivered.
		GlobalNotifier.getInstance().addListener(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Mirrors the registration in onCreate.
		GlobalNotifier.getInstance().removeListener(this);
	}
	
	@Override
	public void onGlobalNotify(GlobalEvent event, Object localData) {
		
	}
	protected void onEvent(String event) {
		EventStat.onEvent(this, event);
		AnalyticsAgent.onEvent(this, event);
	}

	protected void onEvent(String event, HashMap<String, String> data) {

		EventStat.onEvent(this, event, data);
		// An empty string fills AnalyticsAgent's third argument.
		AnalyticsAgent.onEvent(this, event, "", data);
	}
}
