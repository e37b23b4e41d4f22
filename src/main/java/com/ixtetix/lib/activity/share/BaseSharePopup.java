/*
 * Popup activity that offers Sina, QZone, WeChat and WeChat circle as share targets, and passes
 * one title, content, target URL and image resource id to ShareHelper. initData first registers
 * the QQ and WeChat credentials from the subclass hooks. It then fills the share fields from the
 * launching intent's extras, and falls back to the subclass init methods when an extra is missing
 * or empty. findViews must run before setViewsValue, which dereferences the five views to attach
 * click handling. Each share method reads its values through overridable getters, so the setters
 * or a getter override change what is sent.
 */
package com.ixtetix.lib.activity.share;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ex.lib.tools.ObjectFormat;
import com.ixtetix.lib.R;
import com.ixtetix.lib.activity.base.BasePopupActivity;
import com.ixtetix.lib.bean.BaseExtra;
import com.ixtetix.umsocialshare.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseSharePopup extends BasePopupActivity{

	/**
	 * The cancel button plus four share targets; setViewsValue makes this activity the click
	 * listener of all five.
	 */
	private View mBtnCancel, mIvShareSinaBlog, mIvShareQZone, mIvShareWX, mIvShareWXFriend;
	private String mShareTitle, mShareContent, mShareTargetUrl, mSinaUrl, mShareImageData;
	private int mShareImageResId;


	@Override
	public int getContentViewId() {
		return R.layout.activity_share;
	}
	
	@Override
	public void initData() {
		// The SDK credentials are registered here, before any share can be started by a click.
		ShareHelper.initQQ(this, getQQAppId(), getQQAppKey());
		ShareHelper.initWeixin((Context) this, getWxAppId(), getWxAppSecret());
		
		mShareTitle = getIntent().getStringExtra(BaseExtra.KShareTitle);
		if(TextUtils.isEmpty(mShareTitle)){mShareTitle = initShareTitle();}
		
		mShareContent = getIntent().getStringExtra(BaseExtra.KShareContent);
		if(TextUtils.isEmpty(mShareContent)){mShareContent = initShareContent();}
		
		mShareTargetUrl = getIntent().getStringExtra(BaseExtra.KShareTargetUrl);
		if(TextUtils.isEmpty(mShareTargetUrl)){mShareTargetUrl = initTargetUrl();}

		// This value stays null when the extra is absent, and shareToSina then uses the target URL
		// instead.
		mSinaUrl = getIntent().getStringExtra(BaseExtra.KShareUrlSina);

		// The default argument is evaluated eagerly, so initShareImageResId runs even when the
		// extra is present; its value is used only when the intent has no such extra.
		mShareImageResId = getIntent().getIntExtra(BaseExtra.KShareImgResId, initShareImageResId());

		// This value is only stored and exposed through getmShareImageData; no share method here
		// sends it.
		mShareImageData = getIntent().getStringExtra(BaseExtra.KShareImageData);
	}

	@Override
	public void findViews() {
		mBtnCancel = findViewById(R.id.share_btn_cancel);
		mIvShareSinaBlog = findViewById(R.id.share_tv_sina);
		mIvShareQZone = findViewById(R.id.share_tv_qzone);
		mIvShareWX = findViewById(R.id.share_tv_wx);
		mIvShareWXFriend = findViewById(R.id.share_tv_wx_friend);
	}

	@Override
	public void setViewsValue() {
		mBtnCancel.setOnClickListener(this);
		mIvShareSinaBlog.setOnClickListener(this);
		mIvShareQZone.setOnClickListener(this);
		mIvShareWX.setOnClickListener(this);
		mIvShareWXFriend.setOnClickListener(this);

		ShareHelper.setShareListener(new ShareListener(this));
	}

	@Override
	public void onClick(View v) {
		// Views are matched by identity against the stored fields, so clicks from any other view
		// do nothing.
		if(v.equals(mBtnCancel)){
			finish();
		}else if(v.equals(mIvShareSinaBlog)){
			shareToSina();
		}else if(v.equals(mIvShareQZone)){
			shareToQZone();
		}else if(v.equals(mIvShareWX)){
			shareToWx();
		}else if(v.equals(mIvShareWXFriend)){
			shareToWxFriend();
		}
	}

	protected View getShareQZoneBtn(){return mIvShareQZone;}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is also forwarded to ShareHelper, after the superclass has handled it.
		ShareHelper.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * These setters overwrite the values taken in initData. They take effect on the next share
	 * click, because the share methods read the fields through the getters.
	 */
	public void setShareTitle(String shareTitle) {mShareTitle = shareTitle;}
	public void setShareContent(String shareContent) {mShareContent = shareContent;}
	public void setShareTargetUrl(String shareTargetUrl) {mShareTargetUrl = shareTargetUrl;}
	public void setmShareImageResId(int mShareImageResId) {this.mShareImageResId = mShareImageResId;}

	protected void shareToSina(){
		String content = "";
		// The Sina text is the content with a URL appended directly, with no separator: content
		// "Hi" and Sina URL "abc" give "Hiabc". When the Sina URL is empty, the target URL is
		// appended instead.
		if(ObjectFormat.isEmpty((CharSequence)mSinaUrl)){
			content = new StringBuilder().append(getShareContent()).append(getTargetUrl()).toString();
		}else{
			content = new StringBuilder().append(getShareContent()).append(mSinaUrl).toString();
		}
		ShareHelper.share(SHARE_MEDIA.SINA, this, getShareTitle(),
				content, getTargetUrl(), getShareImageResId());
	}

	protected void shareToWx(){
		ShareHelper.share(SHARE_MEDIA.WEIXIN, this, getShareTitle(),
				getShareContent(), getTargetUrl(), getShareImageResId());
	}

	protected void shareToWxFriend(){
		ShareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, this, getShareTitle(),
				getShareContent(), getTargetUrl(), getShareImageResId());
	}

	protected void shareToQZone(){

		ShareHelper.share(SHARE_MEDIA.QZONE, this, getShareTitle(),
				getShareContent(), getTargetUrl(), getShareImageResId());
	}

	protected void shareToQQ(){
		ShareHelper.share(SHARE_MEDIA.QQ, this, getShareTitle(), getShareContent(), getTargetUrl(), getShareImageResId());
	}

	protected String getShareTitle(){return mShareTitle;}
	protected String getShareContent(){return mShareContent;}
	protected String getTargetUrl() {return mShareTargetUrl;}
	protected int getShareImageResId(){return mShareImageResId;}
	
	public String getmShareImageData() {return mShareImageData;}
	public String getSinaUrl() {return mSinaUrl;}

	/**
	 * The first four hooks supply SDK credentials for initData; the last four supply defaults when
	 * the intent extras are empty or absent.
	 */
	protected abstract String getQQAppId();
	protected abstract String getQQAppKey();
	protected abstract String getWxAppId();
	protected abstract String getWxAppSecret();
	protected abstract String initShareTitle();
	protected abstract String initShareContent();
	protected abstract String initTargetUrl();
	protected abstract int initShareImageResId();
}
