/*
 * View holder for the banner at the top of the strategy page; it exposes only the banner's network
 * image view.
 */
package com.ixtetix.quickloan.adapter.holder.strategy;

import android.view.View;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

/**
 * 攻略banner
 *
 */
public class StrategyBannerHolder extends ExpandableListDelegate {
	
	public StrategyBannerHolder(View rootView) {
		super(rootView);
	}

	/**
	 * The banner is a NetworkImageView, so it is loaded from a URL.
	 */
	public NetworkImageView getBanner() {
		return (NetworkImageView) getView(R.id.strategy_page_banner_iv);
	}
}
