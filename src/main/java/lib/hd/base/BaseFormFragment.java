package lib.hd.base;

import com.analytics.sdk.AnalyticsAgent;
import java.util.HashMap;

import lib.hd.form.BaseFormItem;
import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.hd.util.PublicUtil;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.formItem.FormItemsActivityCompat;
import lib.self.stat.EventStat;

/**
 * Base for form pages that load lazily. It receives GlobalNotifier events from the end of init
 * until the view is destroyed.
 */
public abstract class BaseFormFragment<T extends BaseFormItem> extends FormItemsActivityCompat<T> implements
		GlobalListener {

	@Override
	protected boolean useLazyLoad() {
		return true;
	}

	@Override
	protected void afterInitCompleted() {
		super.afterInitCompleted();
		// The page registers only once init is complete, so no event reaches a page that is still
		// being built.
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

	public void onPrepareData() {

	}

	@Override
	public void onGlobalNotify(GlobalEvent event, Object obj) {

	}

	/**
	 * Each event is reported twice, first to StatsUtil and then to AnalyticsAgent.
	 */
	protected void trackEvent(String label) {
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
