/*
 * Opens the detail web view for a story card, passing its detail url, the record itself and a
 * js_title flag of false.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.activity.ZXDetailWebViewActivity;
import com.ixtetix.quickloan.model.favorite.FavoriteKeys.FavoriteField;

class StoryClickListener implements View.OnClickListener {
	final StoryItemView card;
	StoryClickListener(StoryItemView card) {
		this.card=card;
	}
	@Override
	public void onClick(View v) {
		
		// A tap before setData has stored a record does nothing.
		if (card.item != null)
		{
			Intent intent = new Intent();
			intent.setClass(card.getContext(), ZXDetailWebViewActivity.class);
			intent.putExtra("js_title", false);
			intent.putExtra("url",
					card.item.getString(FavoriteField.detail_url));
			// The whole record goes in as an extra, so FavoriteKeys must be Serializable or
			// Parcelable for this putExtra overload to compile.
			intent.putExtra("strategy_item", card.item);
			card.getContext().startActivity(intent);
		}
	
	}
}
