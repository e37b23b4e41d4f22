package lib.hd.base;

import com.analytics.sdk.AnalyticsAgent;
import java.util.HashMap;

import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.hd.notify.GlobalNotifier.GlobalListener;
import lib.hd.util.PublicUtil;
import lib.self.ex.dialog.LoadingDialog;
import lib.self.ex.fragment.BasePage;
import lib.self.stat.EventStat;

/**
 * Base for lazily loaded pages. Title bar setup and data preparation do nothing unless a subclass
 * overrides them.
 */
public abstract class BaseLazyFragment extends BasePage implements GlobalListener {

	@Override
	protected boolean useLazyLoad() {
		return true;
	}

	@Override
	protected void afterInitCompleted() {
		super.afterInitCompleted();
		// Registration waits for init to complete and is undone in onDestroyView, so events stop
		// once the view is gone.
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
