package com.ixtetix.quickloan.activity.FAQs;

import android.view.View;

import lib.self.util.KeyboardUtil;

/**
 * The search screen's back icon: closes the keyboard and the screen.
 */
class SearchFAQsBackListener implements View.OnClickListener {

	private final SearchFAQsActivity activity;

	SearchFAQsBackListener(SearchFAQsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		KeyboardUtil.hideFromView(v);
		activity.finish();
	}
}
