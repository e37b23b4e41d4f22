package com.ixtetix.calc.lib.activity.base;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ixtetix.calc.lib.R;

import lib.self.ex.activity.ViewPagerActivityEx;

/**
 * All the activities work with multiple fragments should extends this class.
 * Here you can set your TitleBar layout.
 */
public abstract class BaseMultiActivity<T extends Fragment> extends
		ViewPagerActivityEx {

	@Override
	public void initTitleBar() {
		// This class extends ViewPagerActivityEx, not BaseActivity, so the back image setup is
		// repeated here.
		getTitleBar().addBackImage(R.drawable.titlebar_icon_back_selector, (Activity) this);
	}
}
