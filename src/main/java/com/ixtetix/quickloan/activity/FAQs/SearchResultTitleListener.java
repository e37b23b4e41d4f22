package com.ixtetix.quickloan.activity.FAQs;

import android.view.View;

/**
 * The results screen's search icon: opens the FAQ search.
 */
class SearchResultTitleListener implements View.OnClickListener {

	private final SearchResultActivity activity;

	SearchResultTitleListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(SearchFAQsActivity.class);
	}
}
