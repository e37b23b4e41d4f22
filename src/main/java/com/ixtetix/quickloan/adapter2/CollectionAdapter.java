/*
 * Displays PromoKeys items as fragment_collection_item rows. The base adapter inflates that
 * layout, initViewHolder wraps it in a MeCollectionHolder, and refreshView passes each position to
 * bindCollection. bindCollection then copies the item's fields into the holder's views.
 */
package com.ixtetix.quickloan.adapter2;

import android.view.View;

import com.ixtetix.calc.lib.adapter.BaseAdapter;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import com.ixtetix.quickloan.adapter.holder.common.MeCollectionHolder;

import lib.self.adapter.ExpandableListDelegate;

public class CollectionAdapter extends BaseAdapter {

	@Override
	protected ExpandableListDelegate initViewHolder(View v) {
		
		return createViewHolder(v);
	}

	@Override
	protected void refreshView(int pos, ExpandableListDelegate convertView) {

		// The cast holds because initViewHolder only creates holders through createViewHolder,
		// which returns a MeCollectionHolder.
		bindCollection(pos, (MeCollectionHolder)convertView);
	}

	@Override
	public int getConvertViewResId() {

		return R.layout.fragment_collection_item;
	}
	
	protected void bindCollection(int pos, MeCollectionHolder holder) {
	
		// Every item in the list must be a PromoKeys; any other type fails this cast with a
		// ClassCastException.
		final PromoKeys promo = (PromoKeys) getItem(pos);
		
		// Each text view and the image are set on every bind, so a recycled row keeps nothing from
		// the item it showed before.
		holder.getTitle().setText( promo.getString( PromoKeys.PromoField.pro_name ) );
		holder.getBankTitle().setText(promo.getString(PromoKeys.PromoField.bank_name));

		holder.getContent().setText(promo.getString(PromoKeys.PromoField.apply));

		holder.getMonthRate().setText(promo.getString(PromoKeys.PromoField.month_rate));
		holder.getMonthRateUnit().setText(promo.getString(PromoKeys.PromoField.month_rate_des));

		holder.getPeople().setText(promo.getString(PromoKeys.PromoField.succ_count));
		holder.getPeopleUnit().setText(promo.getString(PromoKeys.PromoField.succ_count_desc));

		holder.getImage().setImageUrl( promo.getString(PromoKeys.PromoField.bank_img), R.mipmap.about_app_default_icon);
		
	}
	
	protected MeCollectionHolder createViewHolder(View convertView) {
		
		return new MeCollectionHolder(convertView) ;
	}
}
