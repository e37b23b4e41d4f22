package com.ixtetix.quickloan.dialog;

import android.content.Context;

import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

/**
 * Shown when the application is submitted without Zhima credit authorisation: confirming gives
 * the application up.
 */
public class CancelAuthDialog extends ConfirmDialogBase {

	public CancelAuthDialog(Context context) {
		super(context);
	}

	@Override
	protected CharSequence getContentText() {
		return "您还未授权芝麻信用，确定放弃本次申请吗？";
	}

	@Override
	protected CharSequence getLeftText() {
		return "去授权";
	}

	@Override
	protected CharSequence getRightText() {
		return "放弃";
	}
}
