package com.ixtetix.quickloan.activity.loan;

import lib.hd.view.ZhiMaArcView;

/**
 * Counts the shown score up with the arc, from 0 to the score.
 */
class ZhimaScoreCallback implements ZhiMaArcView.ProgressCallback {

	private final ZMCreditActivity activity;
	private final int point;

	ZhimaScoreCallback(ZMCreditActivity activity, int point) {
		this.activity = activity;
		this.point = point;
	}

	@Override
	public void onProgress(float progress) {
		activity.pointText.setText(String.valueOf((int) (point * progress)));
	}
}
