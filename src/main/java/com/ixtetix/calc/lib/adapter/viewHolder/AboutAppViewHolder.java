/*
 * Finds the views of one about-app row by id through the inherited getView and casts each one, so
 * callers get labels, a divider and a network-loaded icon without casting.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

public class AboutAppViewHolder extends ExpandableListDelegate{

	public AboutAppViewHolder(View view) {
		super(view);
	}

	public View getLayout() {
		return getView(R.id.about_app_layout);
	}
	
	public View getDivider(){
		return getView(R.id.about_app_v_divider);
	}
	
	public TextView getTvFree() {
		return (TextView)getView(R.id.about_app_tv_free);
	}

	public TextView getTvCost() {
		return (TextView)getView(R.id.about_app_tv_cost);
	}

	public TextView getTvTitle() {
		return (TextView)getView(R.id.about_app_tv_title);
	}

	public TextView getTvContent() {
		return (TextView)getView(R.id.about_app_tv_content);
	}
	
	/**
	 * The cast throws if the view with this id in the inflated layout is not a NetworkImageView.
	 */
	public NetworkImageView getIvIcon() {
		return (NetworkImageView)getView(R.id.about_app_iv_icon);
	}
	
}
