/*
 * Holds one row of a manager list and gives an adapter typed access to its widgets. These include
 * a network-loaded avatar, several text labels, a star RatingView and a red-dot text badge. The
 * base delegate looks each one up by id.
 */
package com.ixtetix.quickloan.adapter.holder.list;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;
import lib.self.views.RatingView;

public class ManagerItemHolder extends ExpandableListDelegate {
	public NetworkImageView getAvatarImage() {
		return (NetworkImageView) getView(R.id.manager_item_avater);
	}

	public TextView getNameText() {
		return (TextView) getView(R.id.manager_item_name);
	}

	public TextView getBankNameText() {
		return (TextView) getView(R.id.manager_item_bank_name);
	}

	public TextView getRemarkText() {
		return (TextView) getView(R.id.manager_item_remark);
	}

	public RatingView getRatingView() {
		return (RatingView) getView(R.id.manager_item_rating_view);
	}

	public View getDividerView() {
		return getView(R.id.manager_item_divider);
	}

	/**
	 * The constructor sits among the getters but, as in the other holders, only passes the row
	 * view to the base delegate.
	 */
	public ManagerItemHolder(View view) {
		super(view);
	}

	public View getHomepageView() {
		return getView(R.id.manager_item_tv_homepage);
	}

	public View getContactLayout() {
		return getView(R.id.manager_item_layout_contact);
	}

	public TextView getRedDotText() {
		return (TextView) getView(R.id.manager_item_tv_red_dot);
	}
}
