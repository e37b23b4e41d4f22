/*
 * View holder for a home page strategy row. It exposes the title, the time and the network image.
 * Unlike most holders here, it looks views up with findViewById instead of getView.
 */
package com.ixtetix.quickloan.adapter.holder.common;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

/**
 * 首页攻略
 */
public class HomeStrategyHolder extends ExpandableListDelegate {

	public HomeStrategyHolder(View rootView) {
		super(rootView);
	}

	/**
	 * Each call does a new lookup under the root view.
	 */
	public TextView getTitle() {
		return (TextView) findViewById(R.id.item_homepage_strategy_tv_title);
	}

	public TextView getTime() {
		return (TextView) findViewById(R.id.item_homepage_strategy_tv_time);
	}

	public NetworkImageView getImage() {
		return (NetworkImageView) findViewById(R.id.item_homepage_strategy_iv_img);
	}

}
