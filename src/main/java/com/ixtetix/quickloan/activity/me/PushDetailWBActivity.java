/*
 * Shows a pushed article in a web view with a blue title bar, a back icon and a share icon. The
 * share image, text, title and URL come from intent extras set by PushListActivity. Each URL the
 * page navigates to goes through JumpManager.handleUri, whose boolean result decides whether the
 * web view handles that URL itself.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.webkit.WebView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.HdBaseWebViewActivity;
import com.ixtetix.quickloan.loandetail.JumpManager;
import lib.self.resource.ResourceHelper;

public class PushDetailWBActivity extends HdBaseWebViewActivity {

	String shareImage, shareContent, shareTitle, shareUrl;
	
	@Override
	public void initData() {
		// The base web view setup runs before the share extras are read; any share extra not
		// supplied stays null.
		super.initData();
		shareImage = getIntent().getStringExtra("share_image");
		shareContent = getIntent().getStringExtra("share_content");
		shareTitle = getIntent().getStringExtra("share_title");
		shareUrl = getIntent().getStringExtra("share_url");
	}
	
	@Override
	public void initTitleBar() {
		getTitleBar().setBackgroundColor(ResourceHelper.getColor(R.color.titlebar_bg_blue));
		getTitleBar().addBackIcon(R.drawable.titlebar_icon_back_selector, (Activity) this);
		getTitleBar().addRightIcon(R.mipmap.webview_icon_share_white, new ShareClickListener(this));
	}
	
	@Override
	protected boolean shouldOverrideUrl(WebView view, String url) {
		return JumpManager.handleUri(this, url);
	}
}
