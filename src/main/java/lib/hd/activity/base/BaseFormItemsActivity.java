/*
 * Base for form-item activities, generic over the form item type T. It has the same setup as the
 * other bases: a back icon, a cancelable loading dialog, and a GlobalNotifier listener that is
 * registered in onCreate and removed in onDestroy. onInitComplete and onGlobalNotify are empty
 * hooks for subclasses. trackEvent sends each event to both EventStat and AnalyticsAgent.
 */
package lib.hd.activity.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import com.analytics.sdk.AnalyticsAgent;
import lib.hd.AppResources;
import lib.hd.form.BaseFormItem;
import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.hd.util.PublicUtil;
import lib.self.ex.dialog.LoadingDialogEx;
import lib.self.ex.formItem.FormItemsActivityEx;
import lib.self.stat.EventStat;

/**
 * 所有FormItemsActivity的基类。
 */
public abstract class BaseFormItemsActivity<T extends BaseFormItem> extends FormItemsActivityEx<T> implements
		GlobalListener {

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
		// Registered after super.onCreate, so events fired while the parent is creating the
		// activity are not delivered here.
		GlobalNotifier.getInstance().addListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removal mirrors the registration in onCreate and ends notification delivery for this
		// activity.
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
		// An empty string is passed as AnalyticsAgent's third argument, and the map goes to both
		// back ends.
		AnalyticsAgent.onEvent(this, event, "", data);
	}
}
