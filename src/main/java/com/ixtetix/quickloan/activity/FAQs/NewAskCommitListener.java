package com.ixtetix.quickloan.activity.FAQs;

import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.loandetail.LoginPrompt;

/**
 * The ask screen's commit: sends the question (as category) with the name typed, if any. An empty
 * question is refused; someone not signed in is asked to sign in first.
 */
class NewAskCommitListener implements View.OnClickListener {

	private final NewAskActivity activity;

	NewAskCommitListener(NewAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.contentEdit.getText().toString().trim();
		if (content.isEmpty()) {
			activity.showToast("请输入您的问题");
		} else if (!App.isLoggedIn()) {
			LoginPrompt.showLoginPrompt(activity);
		} else {
			activity.category = content;
			activity.realName = activity.nameEdit.getText().toString().trim();
			activity.showLoadingDialog();
			activity.getDataFromNet();
		}
	}
}
