/*
 * Shows one photo full-screen with the title bar hidden, and closes when the photo is tapped.
 * initData reads the path from the launching intent before setViewsValue loads it.
 */
package com.ixtetix.quickloan.activity.photo;

import android.os.Bundle;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.IntentKeys;

import lib.hd.activity.base.BaseActivity;
import lib.self.network.image.NetworkImageView;

public class PhotoDetailActivity extends BaseActivity 
{
	private NetworkImageView photoView;
	private String imagePath;
		
	@Override
	public int getContentViewId() {
		return R.layout.activity_photo_detail;
	}
	

	@Override
	public void initData() 
	{
		Bundle bundle = getIntent().getExtras();
		imagePath = bundle.getString(IntentKeys.PHOTO_PATH);
	}
	

	@Override
	public void initTitleBar() 
	{
		getTitleBar().hide();
	}
	

	@Override
	public void findViews() 
	{
		photoView = (NetworkImageView) findViewById(R.id.photodetail_iv_content);
	}
	

	@Override
	public void setViewsValue() 
	{
		photoView.setImageUrl(imagePath.startsWith("http") ? imagePath : "file://" + imagePath);
		
		setOnClickListener(R.id.photodetail_iv_content);
	}

	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
		case R.id.photodetail_iv_content :
			finish();
			break;
		default:
			break;
		}
	}

}
