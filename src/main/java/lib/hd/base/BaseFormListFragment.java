package lib.hd.base;

import com.analytics.sdk.AnalyticsAgent;
import java.util.HashMap;

import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.hd.util.PublicUtil;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.formItem.group.FormItemGroup;
import lib.self.ex.formItem.group.GroupFormItemsActivity;
import lib.self.stat.EventStat;

/**
 * Base for lazily loaded grouped-form pages. It receives GlobalNotifier events only while its view
 * exists.
 */
public abstract class BaseFormListFragment<T extends FormItemGroup> extends
		GroupFormItemsActivity<T> implements GlobalListener {

	@Override
	protected boolean useLazyLoad() {
		return true;
	}

	@Override
	protected void afterInitCompleted() {
		super.afterInitCompleted();
		// This is paired with removeListener in onDestroyView. Events arriving before init
		// completes are not seen.
		GlobalNotifier.getInstance().addListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		GlobalNotifier.getInstance().removeListener(this);
	}

	@Override
	public void initTitleBar() {

	}

	@Override
	public void onGlobalNotify(GlobalEvent event, Object obj) {

	}

	public void onPrepareData() {

	}

	protected void trackEvent(String label) {
		// Each event is reported twice, first to StatsUtil and then to AnalyticsAgent.
		EventStat.onEvent(getContext(), label);
		AnalyticsAgent.onEvent(getContext(), label);
	}

	protected void trackEvent(String label, HashMap<String, String> params) {
		EventStat.onEvent(getContext(), label, params);
		AnalyticsAgent.onEvent(getContext(), label, "", params);
	}

	@Override
	protected LoadingDialog initLoadingDialog() {
		return PublicUtil.createCancelableDialog(this);
	}
}
