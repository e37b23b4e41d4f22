package lib.hd.base;

import com.analytics.sdk.AnalyticsAgent;
import java.util.HashMap;

import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.hd.util.PublicUtil;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.grouplist.SwipeRefreshListPage;
import lib.self.stat.EventStat;

/**
 * Base for swipe-refresh list pages. Unlike its siblings, it stays subscribed after its view is
 * destroyed.
 */
public abstract class BaseGenericDestroyFragment<T> extends SwipeRefreshListPage<T> implements GlobalListener {

	@Override
	public void initTitleBar() {

	}

	@Override
	protected void afterInitCompleted() {
		super.afterInitCompleted();
		GlobalNotifier.getInstance().addListener(this);
	}

	@Override
	public void onDestroy() {
		// The listener is removed in onDestroy, not onDestroyView. Events can still arrive while
		// the fragment has no view.
		super.onDestroy();
		GlobalNotifier.getInstance().removeListener(this);
	}

	@Override
	public void onGlobalNotify(GlobalEvent event, Object obj) {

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
