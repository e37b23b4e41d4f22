/*
 * A home-page story tile. It inflates and scales its layout once, and setData shows the ad image
 * and title from a FavoriteKeys record kept for StoryClickListener.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys.FavoriteField;

import lib.self.network.image.NetworkImageView;
import lib.self.layout.ViewUtil;
import lib.self.view.layout.ViewScaler;

public class StoryItemView extends LinearLayout
{
	private View spaceView;
	private NetworkImageView imageView;
	private TextView titleText;

	/**
	 * Stays null until setData, which the click listener checks before opening anything.
	 */
	FavoriteKeys item;

	public StoryItemView(Context context)
	{
		super(context);
		initView();
	}

	private void initView()
	{
		View mainView = inflate(getContext(), R.layout.homepage_item_story, null);
		ViewScaler.scaleView(mainView);
		addView(mainView);
		// Looked up from this row rather than from mainView; the result is the same because
		// mainView is its child.
		spaceView = findViewById(R.id.item_homepage_story_view_space);
		imageView = (NetworkImageView) mainView.findViewById(R.id.item_homepage_story_iv_img);
		titleText = (TextView) mainView.findViewById(R.id.item_homepage_story_tv_title);

		mainView.setOnClickListener(new StoryClickListener(this));
	}

	public void setData(FavoriteKeys item)
	{
		this.item = item;
		imageView.setImageUrl(item.getString(FavoriteField.ad_img), R.mipmap.icon_default_loading);
		titleText.setText(item.getString(FavoriteField.title));
	}

	public void hideSpace()
	{
		ViewUtil.hide(spaceView);
	}
}
