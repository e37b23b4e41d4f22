/*
 * A home-page card for a recommended product. It inflates and scales its layout once, then setData
 * fills the picture, name, recommendation and application count from a RecommendProduct and keeps
 * it for HotCardClickListener, which opens its url.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.product.RecommendProduct;
import com.ixtetix.quickloan.model.product.RecommendProduct.RecommendProductField;

import lib.self.network.image.NetworkImageView;
import lib.self.network.image.display.DefaultDisplayOption;
import lib.self.layout.ViewUtil;
import lib.self.view.layout.ViewScaler;

public class HotCardView extends LinearLayout
{
	private final String placeholder = "";

	/**
	 * Spacer that hideSpace hides; the owner decides which cards call it.
	 */
	private View spaceView;
	private NetworkImageView picView;
	private TextView nameText, recommendText, applyNumText;

	/**
	 * Package-private so the click listener can read the url; null until setData runs.
	 */
	RecommendProduct item;

	public HotCardView(Context context)
	{
		super(context);
		initView();
	}

	private void initView()
	{
		View mainView = inflate(getContext(), R.layout.homepage_item_hot_card, null);
		ViewScaler.scaleView(mainView);
		addView(mainView);
		spaceView = mainView.findViewById(R.id.item_homepage_hot_card_view_space);
		picView = (NetworkImageView) mainView.findViewById(R.id.item_homepage_hot_card_iv_pic);
		nameText = (TextView) mainView.findViewById(R.id.item_homepage_hot_card_tv_name);
		recommendText = (TextView) mainView.findViewById(R.id.item_homepage_hot_card_tv_recommend);
		applyNumText = (TextView) mainView.findViewById(R.id.item_homepage_hot_card_tv_applynum);

		// The listener looks up item only when tapped, so setData may run after this.
		mainView.setOnClickListener(new HotCardClickListener(this));
	}

	public void setData(RecommendProduct item)
	{
		this.item = item;

		picView.setImageUrl(item.getString(RecommendProductField.pic), R.mipmap.icon_default_loading,
				new DefaultDisplayOption());
		nameText.setText(item.getString(RecommendProductField.name));
		recommendText.setText(item.getString(RecommendProductField.recommend));
		applyNumText.setText(item.getString(RecommendProductField.applynum));
	}

	public void hideSpace()
	{
		ViewUtil.hide(spaceView);
	}
}
