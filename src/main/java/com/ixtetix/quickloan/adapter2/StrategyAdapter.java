/*
 * Lists PromoKeys items in homepage_item_strategy rows. Each bind writes the title, creation time
 * and an image URL into a HomeStrategyHolder made by createViewHolder.
 */
package com.ixtetix.quickloan.adapter2;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.promo.PromoKeys;
import com.ixtetix.quickloan.adapter.holder.common.HomeStrategyHolder;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * @Description 攻略适配器
 */
public class StrategyAdapter extends BaseListAdapter {
	
	@Override
	protected ExpandableListDelegate initViewHolder(View convertView) {

		return createViewHolder(convertView);
	}

	@Override
	protected void refreshView(int groupPos, ExpandableListDelegate holder) {

		bindStrategy(groupPos, (HomeStrategyHolder) holder);
	}
	
	@Override
	public int getConvertViewResId() {

		return R.layout.homepage_item_strategy;
	}
	
	protected void bindStrategy(int pos, HomeStrategyHolder holder) {
		
		// Items must be PromoKeys. This adapter reads title, c_time and ad_img, not the pro_name
		// and bank fields that CollectionAdapter reads from the same type.
		final PromoKeys promo = (PromoKeys) getItem(pos);

		holder.getTitle().setText( promo.getString( PromoKeys.PromoField.title ) );
		holder.getTime().setText( promo.getString( PromoKeys.PromoField.c_time ) );
		holder.getImage().setImageUrl( promo.getString( PromoKeys.PromoField.ad_img ), R.mipmap.icon_default_loading );
	}

	protected HomeStrategyHolder createViewHolder(View convertView) {

		return new HomeStrategyHolder(convertView);
	}
}
