/*
 * View holder for a saved item row on the "me" page. It gives typed access to its text fields and
 * its network image through findViewById.
 */
package com.ixtetix.quickloan.adapter.holder.common;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;

public class MeCollectionHolder extends ExpandableListDelegate {

	public MeCollectionHolder(View rootView) {
		super(rootView);
	}

	public TextView getTitle() {
		return (TextView) findViewById(R.id.me_collection_tv_title);
	}

	/**
	 * The bank title is a separate TextView from the main title.
	 */
	public TextView getBankTitle() {
		return (TextView) findViewById(R.id.me_collection_tv_title_bank);
	}

	public TextView getContent() {
		return (TextView) findViewById(R.id.me_collection_tv_content);
	}

	/**
	 * Each number and its unit are separate TextViews, for the monthly rate and for the people
	 * count alike.
	 */
	public TextView getMonthRate() {
		return (TextView) findViewById(R.id.me_collection_tv_month_rate);
	}

	public TextView getMonthRateUnit() {
		return (TextView) findViewById(R.id.me_collection_tv_month_rate_unit);
	}

	public TextView getPeople() {
		return (TextView) findViewById(R.id.me_collection_tv_people);
	}

	public TextView getPeopleUnit() {
		return (TextView) findViewById(R.id.me_collection_tv_people_unit);
	}

	/**
	 * The image is a NetworkImageView, so it is filled from a URL rather than a local resource.
	 */
	public NetworkImageView getImage() {
		return (NetworkImageView) findViewById(R.id.me_collection_iv_url);
	}
}
