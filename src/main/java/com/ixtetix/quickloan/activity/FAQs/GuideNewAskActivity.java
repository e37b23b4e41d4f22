/*
 * Guide screen for first-time askers with the title bar hidden; a click on the got-it button, the
 * only view registered here, closes it.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.view.View;

import com.ixtetix.quickloan.R;

import lib.hd.activity.base.BaseActivity;

/**
 * 新手提问引导页
 *
 */
public class GuideNewAskActivity extends BaseActivity{

	@Override
	public int getContentViewId() {
		return R.layout.activity_guide_new_ask;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initTitleBar() {
		getTitleBar().hide();
	}

	@Override
	public void findViews() {
		
	}

	@Override
	public void setViewsValue() {
		setOnClickListener(R.id.btn_guide_know);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

}
