/*
 * View holder for a product row. It exposes the network logo and the title, content and price
 * texts, all found through getView.
 */
package com.ixtetix.quickloan.adapter.holder.common;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

/**
 * 产品holder
 */
public class ProductHolder extends ExpandableListDelegate {

	public ProductHolder(View rootView) {
		super(rootView);
	}

	/**
	 * The logo is a NetworkImageView, so it is loaded from a URL.
	 */
	public NetworkImageView getLogo() {
		return (NetworkImageView) getView(R.id.hd_product_ai_logo);
	}

	public TextView getTitle() {
		return (TextView) getView(R.id.hd_product_tv_title);
	}

	public TextView getContent() {
		return (TextView) getView(R.id.hd_product_tv_content);
	}

	public TextView getPrice() {
		return (TextView) getView(R.id.hd_product_tv_price);
	}
}
