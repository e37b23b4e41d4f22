/*
 * Base for top-level screens. The title bar takes its title from the subclass's getTitleResId and
 * gets share and more buttons that open SharePopup and AboutActivity. A back press must be
 * confirmed before the activity closes, and InputModuleBgMgr is cleared when the activity is
 * destroyed.
 */
package com.ixtetix.calc.lib.activity.base;

import android.os.Bundle;
import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.AboutActivity;
import com.ixtetix.calc.lib.activity.popup.SharePopup;
import com.ixtetix.calc.lib.inputModule.mgr.InputModuleBgMgr;
import com.ixtetix.calc.lib.util.SpData;

import lib.self.ex.TitleBarScrollListener;

/**
 * All the main activities should extends this class. Here you can set the
 * TitleBar layout with the share and more buttons.
 */
public abstract class BaseMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only records the update time when SpData allows a check; no update check itself is run
		// here.
		if (SpData.getInstance().canCheckUpdate()) {
			SpData.getInstance().saveUpdateTime();
		}
	}

	@Override
	public void initTitleBar() {
		TitleBarScrollListener titleBar = getTitleBar();
		titleBar.setTitleText(getTitleResId());
		titleBar.addLeftImage(R.drawable.titlebar_icon_share_selector, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(SharePopup.class);
			}
		});
		titleBar.addRightImage(R.drawable.titlebar_icon_more_selector, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(AboutActivity.class);
			}
		});
	}
	
	@Override
	protected boolean needHandleKeyBackEvent() {
		return true;
	}

	/**
	 * The first back press only sets mPrepareExit and shows a quit hint; a later press while the
	 * flag is set finishes the activity.
	 */
	@Override
	protected void handleKeyBackEvent() {
		if (!mPrepareExit) {
			mPrepareExit = true;
			showToast(R.string.toast_quit_app);
		} else {
			finish();
		}
	}

	@Override
	protected void startInAnim() {
		startActSwitchAnim(R.anim.fade_in, R.anim.hold);
	}

	@Override
	protected void startOutAnim() {
		startActSwitchAnim(R.anim.fade_in, R.anim.fade_out);
	}
	
	@Override
	protected void onDestroy() {
		// Shared input module backgrounds are cleared after the superclass teardown has run.
		super.onDestroy();
		InputModuleBgMgr.clear();
	}

	/**
	 * Returns the resource id of the title shown in the TitleBar.
	 */
	protected abstract int getTitleResId();
}
