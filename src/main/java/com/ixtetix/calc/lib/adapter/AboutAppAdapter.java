/*
 * Fills each row of an app list with title, description, icon and price, and picks row backgrounds
 * and dividers by position so the rows read as one grouped block.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.AboutAppViewHolder;
import com.ixtetix.calc.lib.http.bean.AppInfo;

public class AboutAppAdapter extends BaseAdapter<AppInfo, AboutAppViewHolder>{

	/**
	 * Set through setShowAllState; it only changes how the last row is drawn on its next refresh.
	 */
	private boolean 	mIsShowAll 		= false;
	
    @Override
    public int getConvertViewResId() {
        return R.layout.about_app_recommend_item;
    }

    @Override
    protected void refreshView(final int position, AboutAppViewHolder holder) {
    	AppInfo appInfo = getItem(position);
    	holder.getTvTitle().setText(appInfo.getTitle());
    	holder.getTvContent().setText(appInfo.getContent());
    	holder.getIvIcon().setImageUrl(appInfo.getIcon(), R.mipmap.about_app_default_icon);
    	// The price text is parsed as a float: exactly zero shows the free label, anything else
    	// shows the price text as given. A non-numeric price makes parseFloat throw.
    	if(Float.parseFloat(appInfo.getPrice()) == 0){
    		goneView(holder.getTvCost());
    		showView(holder.getTvFree());
    	}else{
    		showView(holder.getTvCost());
    		goneView(holder.getTvFree());
    		holder.getTvCost().setText(appInfo.getPrice());
    	}
    	if(position == 0){
    		holder.getLayout().setBackgroundResource(R.drawable.item_bg_up_no_divider_selector);
    		showView(holder.getDivider());
    	}else if(position == getCount() - 1){
    		// With every item shown, the last row gets the rounded bottom background; otherwise it
    		// keeps the middle one. Position 0 is tested first, so a single row is styled as the
    		// first.
    		if(mIsShowAll){
				holder.getLayout().setBackgroundResource(R.drawable.item_bg_down_no_divider_selector);
			}else{
				holder.getLayout().setBackgroundResource(R.drawable.item_bg_mid_no_divider_selector);
			}
			goneView(holder.getDivider());
    	}else{
    		showView(holder.getDivider());
    		holder.getLayout().setBackgroundResource(R.drawable.item_bg_mid_no_divider_selector);
    	}
    }

    @Override
    protected AboutAppViewHolder initViewHolder(View convertView) {
        return new AboutAppViewHolder(convertView);
    }
    
    public void setShowAllState(boolean isShowAll){
    	mIsShowAll	= isShowAll;
    }
}
