package com.ixtetix.quickloan.activity.photo;

import lib.hd.dialog.BaseDialog;

/**
 * Leaving with unsaved photos: confirming closes the screen without uploading.
 */
class ExitDialogListener implements BaseDialog.ButtonListener {

	private final PhotosActivity activity;

	ExitDialogListener(PhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onButtonClick(BaseDialog.ButtonType type) {
		if (type == BaseDialog.ButtonType.confirm) {
			activity.finish();
		}
	}
}
