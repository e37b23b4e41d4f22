/*
 * Wraps a home page banner row and exposes its network image view, which the base delegate finds
 * by id, so an adapter can load a picture into it.
 */
package com.ixtetix.quickloan.adapter.holder;

import android.view.View;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

public class HomeBannerHolder extends ExpandableListDelegate {

	public HomeBannerHolder(View view) {
		super(view);
	}
    
    public NetworkImageView getBannerImage(){
    	return (NetworkImageView) getView(R.id.home_page_banner_iv);
    }
}
