/*
 * Binds PromoKeys items into ManagerItemHolder rows of the fragment_credit_manager_item layout;
 * initViewHolder and refreshView forward to the protected createViewHolder and bindItem, which
 * subclasses can override.
 */
package com.ixtetix.quickloan.strategy;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.list.ManagerItemHolder;
import com.ixtetix.quickloan.model.promo.PromoKeys;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.display.CircleOption;

public class CreditManagerListAdapter extends BaseListAdapter {

    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        return createViewHolder(convertView);
    }

    @Override
    protected void refreshView(int position, ExpandableListDelegate viewHolder) {
        bindItem(position, (ManagerItemHolder) viewHolder);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.fragment_credit_manager_item;
    }

    protected void bindItem(int position, ManagerItemHolder holder) {
        PromoKeys item = (PromoKeys) getItem(position);
        holder.getAvatarImage().setImageUrl(item.getString(PromoKeys.PromoField.avatar_img), R.mipmap.icon_avatar_default,new CircleOption());
        holder.getBankNameText().setText(item.getString(PromoKeys.PromoField.bank_name));
		holder.getNameText().setText(item.getString(PromoKeys.PromoField.name));
        holder.getRemarkText().setText(item.getString(PromoKeys.PromoField.remark));

		// The star count is doubled and capped at 10: star 3 gives rating 6, star 7 gives 14,
		// capped to 10; a result of 0 hides the rating view.
		int level= item.getInt(PromoKeys.PromoField.star)*2;
		if(level>10){
			level=10;
		}
		if(level==0){
			goneView(holder.getRatingView());
		}else{
			showView(holder.getRatingView());
			holder.getRatingView().setRating(level);
		}

		// Only the last row hides its divider.
		if(position==getLastItemPosition()){
			goneView(holder.getDividerView());
		}else{
			showView(holder.getDividerView());
		}
		// The contact layout is hidden on every row this adapter binds.
		goneView(holder.getContactLayout());
    }
    protected ManagerItemHolder createViewHolder(View view) {
        return new ManagerItemHolder(view);
    }
}
