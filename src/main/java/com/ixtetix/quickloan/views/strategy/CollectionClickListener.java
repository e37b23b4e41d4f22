/*
 * Opens the product detail screen for a collection card, passing the zone id of the current GPS
 * city and the card's product id.
 */
package com.ixtetix.quickloan.views.strategy;

import android.content.Intent;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.activity.loan.LPDetailActivity;
import com.ixtetix.quickloan.model.promo.PromoKeys.PromoField;

import lib.hd.b.zone.CityZoneConfig.CityZoneField;

class CollectionClickListener implements View.OnClickListener {
	final CollectionItemView card;
	CollectionClickListener(CollectionItemView card) {
		this.card=card;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(card.getContext(), LPDetailActivity.class);
		intent.putExtra("zone_id", App.getGpsCity().getString(CityZoneField.zone_id));
		// card.item is read at click time, so the id comes from whatever the last setData call
		// stored.
		intent.putExtra("id", card.item.getString(PromoField.id));
		card.getContext().startActivity(intent);
	}
}
