package com.ixtetix.calc.lib.activity.base;

import android.view.Gravity;
import android.view.ViewGroup;

import com.ixtetix.calc.lib.R;

import lib.self.util.DisplayUtil;

/**
 * All the popup activities should extends this class. Activities extends this
 * activity will be popup from bottom. Here you can set the dimensions of the
 * popup.
 */
public abstract class BasePopupActivity extends BaseDialog {
	@Override
	protected void set() {
		// This replaces BaseDialog's full-screen layout with a full-width, content-height window
		// anchored to the bottom.
		DisplayUtil.applyWindowLayout(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM);
		// Colour 0 is fully transparent ARGB.
		setBackgroundColor(0);

	}
	
	@Override
	protected void startInAnim() {
		startActSwitchAnim(R.anim.push_bottom_in, R.anim.no_effct);
	}

	@Override
	protected void startOutAnim() {
		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}
}
