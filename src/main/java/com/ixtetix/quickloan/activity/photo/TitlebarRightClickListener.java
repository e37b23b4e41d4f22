/*
 * Done button: each click starts the upload through the activity's getDataFromNet. The listener
 * keeps no state of its own.
 */
package com.ixtetix.quickloan.activity.photo;

import android.view.View;

/**
 * The done button: uploads the photos.
 */
class TitlebarRightClickListener implements View.OnClickListener {

	private final PhotosActivity activity;

	TitlebarRightClickListener(PhotosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDataFromNet();
	}
}
