package com.ixtetix.quickloan.activity.FAQs;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixtetix.quickloan.bean.FaqBrief;

import java.util.ArrayList;

/**
 * Suggests questions for the text as it is typed; clearing the text clears the suggestions.
 */
class SearchFAQsTextWatcher implements TextWatcher {

	/**
	 * searchMode for suggestions; also the id of their requests.
	 */
	private static final int TYPE_SEARCH = 1;

	private final SearchFAQsActivity activity;

	SearchFAQsTextWatcher(SearchFAQsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.keyword = s.toString().trim();
		if (activity.keyword.isEmpty()) {
			activity.setData(new ArrayList<FaqBrief>());
		} else {
			activity.searchMode = TYPE_SEARCH;
			activity.onLoadData();
		}
	}
}
