/*
 * View holder for a story row in the strategy section. It exposes the network image, title,
 * digest, view count and creation time, along with separate share and collect icons, all through
 * getView.
 */
package com.ixtetix.quickloan.adapter.holder.strategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

public class HdStoryHolder extends ExpandableListDelegate {

	public HdStoryHolder(View rootView) {
		super(rootView);
	}

	public NetworkImageView getImage() {
		return (NetworkImageView) getView(R.id.item_hdstory_iv_img);
	}
	
	public TextView getTitle() {
		return (TextView) getView(R.id.item_hdstory_tv_title);
	}
	
	public TextView getDigest() {
		return (TextView) getView(R.id.item_hdstory_tv_digest);
	}
	
	/**
	 * The share and collect icons are plain ImageViews, unlike the main image, which is a
	 * NetworkImageView.
	 */
	public ImageView getShareIcon() {
		return (ImageView) getView(R.id.item_hdstory_iv_share);
	}

	public ImageView getCollectIcon() {
		return (ImageView) getView(R.id.item_hdstory_iv_collect);
	}
	
	/**
	 * The view count and the creation time are separate TextViews.
	 */
	public TextView getViewCount() {
		return (TextView) getView(R.id.item_hdstory_tv_view_num);
	}
	
	public TextView getCreateTime() {
		return (TextView) getView(R.id.item_hdstory_tv_ctime);
	}
}
