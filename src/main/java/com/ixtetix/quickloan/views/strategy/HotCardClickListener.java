/*
 * Opens the web view screen with an empty title and the url of the card's product, read from
 * card.item when the card is tapped.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.model.product.RecommendProduct;

class HotCardClickListener implements View.OnClickListener {
	final HotCardView card;
	HotCardClickListener(HotCardView card) {
		this.card=card;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(card.getContext(), WebViewActivity.class);
		intent.putExtra("title", "");
		intent.putExtra("url", card.item.getString(RecommendProduct.RecommendProductField.url));
		card.getContext().startActivity(intent);
	}
}
