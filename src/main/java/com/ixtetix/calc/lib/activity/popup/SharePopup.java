/*
 * Supplies empty share settings to the base share popup: null title, content and link, and image
 * resource id 0.
 */
package com.ixtetix.calc.lib.activity.popup;

import lib.hd.activity.share.BaseSharePopup;

public class SharePopup extends BaseSharePopup {

	@Override
	protected String initShareTitle() {
		return null;
	}

	@Override
	protected String initShareContent() {
		return null;
	}

	@Override
	protected String initTargetUrl() {
		return null;
	}

	@Override
	protected int initShareImageResId() {
		return 0;
	}

}
