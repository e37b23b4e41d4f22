/*
 * Shows a web page in a WebView with JavaScript on, using the "web_url" extra when present and a
 * built-in home page otherwise. A thin clipped view tracks load progress from the WebChromeClient,
 * appears when a page starts and hides 100 ms after it finishes. initData picks the address and
 * findViews fetches the views, and setViewsValue depends on both, because it wires the clients and
 * starts loading.
 */
package com.ixtetix.calc.lib.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;

import lib.self.Logger;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends BaseActivity {
	
	private static final String KHomePageUrl = "http://m.loanportal.example";
	
	private String mLoadUrl;

	private WebView mWvWeb;
	View mViewClipProgress;
	ClipDrawable mDrawableClipProgress;
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_web;
	}
	
	@Override
	public void initTitleBar(){
		super.initTitleBar();
		getTitleBar().setTitle("申请贷款");
	}

	@Override
	public void initData() {
		Bundle bundle = getIntent().getExtras();
		// getExtras() returns null when the intent carries no extras, and then, as
		// without "web_url", the home page is loaded.
		if(bundle != null && bundle.containsKey("web_url")){
			mLoadUrl = bundle.getString("web_url");
		}else{
			mLoadUrl = KHomePageUrl;
		}
		Logger.info("===", "====mLoadUrl=="+mLoadUrl);
	}

	@Override
	public void findViews() {
		mWvWeb = (WebView) findViewById(R.id.wv_web);
		mViewClipProgress = findViewById(R.id.view_clip_progress);
		// The view's background must be a ClipDrawable, since any other drawable throws
		// ClassCastException at this cast.
		mDrawableClipProgress = (ClipDrawable) mViewClipProgress.getBackground();
	}

	@Override
	public void setViewsValue() {
		mWvWeb.getSettings().setJavaScriptEnabled(true);
		
		mWvWeb.setWebChromeClient(new WebChromeClient() {   
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) { 
				
				// Progress runs from 0 to 100 while a ClipDrawable level runs from 0 to 10000, so
				// 45 becomes 4500 and shows 45% of the bar.
				mDrawableClipProgress.setLevel(newProgress*100);
			}
		});
		
		mWvWeb.setWebViewClient(new WebViewClient(){
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
					// This runs on every page start, including redirects and links followed inside
					// the WebView, so the bar reappears for each page.
					mViewClipProgress.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
					// hide the progress bar shortly after the page has loaded
					mViewClipProgress.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							mViewClipProgress.setVisibility(View.INVISIBLE);
						}
					}, 100);
			}
		});
		
		
		// Loading comes last, so both clients are attached before the first page's callbacks fire.
		mWvWeb.loadUrl(mLoadUrl);
		
	}

}
