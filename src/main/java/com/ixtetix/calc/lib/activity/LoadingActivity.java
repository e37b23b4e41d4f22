/*
 * Shows a looping loading animation: 800 ms per cycle, started once the view is found and stopped
 * when the screen is destroyed.
 */
package com.ixtetix.calc.lib.activity;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.views.LoadingAnimView;

public class LoadingActivity extends BaseActivity {
	private LoadingAnimView mLoadingAnimView;

	@Override
	public int getContentViewId() {
		return R.layout.activity_test_loading;
	}

	@Override
	public void initData() {
	}

	@Override
	public void findViews() {
		mLoadingAnimView = (LoadingAnimView) findViewById(R.id.loading_view);
	}

	@Override
	public void setViewsValue() {
		mLoadingAnimView.setDuration(800);
		// Runs after findViews; if it ran first, mLoadingAnimView would still be null.
		mLoadingAnimView.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the animation so it does not keep running after the screen is gone.
		mLoadingAnimView.stop();
	}
}
