package lib.hd.base;

import com.analytics.sdk.AnalyticsAgent;
import java.util.HashMap;

import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.hd.util.PublicUtil;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.fragment.FragmentSwitchActivity;
import lib.self.stat.EventStat;

/**
 * Base for fragment-switching pages. It is subscribed to GlobalNotifier between the end of init
 * and view destruction.
 */
public abstract class BaseFragment extends FragmentSwitchActivity implements GlobalListener {

	@Override
	protected void afterInitCompleted() {
		super.afterInitCompleted();
		// This is paired with removeListener in onDestroyView. A page whose init never completes
		// is never registered.
		GlobalNotifier.getInstance().addListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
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
