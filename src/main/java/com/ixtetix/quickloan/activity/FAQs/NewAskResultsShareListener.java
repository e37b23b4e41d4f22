/*
 * Opens DetailSharePopup with a fixed title asking friends for an answer and the question text as
 * the content. The values go in the "share_title" and "share_content" extras, so these keys must
 * match the ones the popup reads.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.popup.DetailSharePopup;
import com.ixtetix.quickloan.bean.AskInfo.AskInfoKey;

/**
 * Shares the question asked, asking friends to answer it.
 */
class NewAskResultsShareListener implements View.OnClickListener {

	private final NewAskResultsActivity activity;

	NewAskResultsShareListener(NewAskResultsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DetailSharePopup.class);
		intent.putExtra("share_title", "帮我回答一个问题");
		// askInfo is read when the button is clicked, not when the listener is made, so it must be
		// loaded by then.
		intent.putExtra("share_content", activity.askInfo.getString(AskInfoKey.ask_content));
		activity.startActivity(intent);
	}
}
