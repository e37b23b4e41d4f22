/*
 * Holds a manager comment row: a network-loaded avatar, phone and time labels, a star RatingView
 * with its describing text, an evaluation layout and the comment body. Each getter looks its view
 * up by id through the base delegate and casts it to the expected widget, so the layout has to
 * declare each id with a compatible type.
 */
package com.ixtetix.quickloan.adapter.holder.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.network.image.NetworkImageView;
import lib.self.views.RatingView;

public class ManagerCommentHolder extends ExpandableListDelegate {
	public ManagerCommentHolder(View view) {
		super(view);
	}

	public NetworkImageView getAvatarImage() {
		return (NetworkImageView) getView(R.id.manager_comment_iv_avatar);
	}

	public TextView getPhoneText() {
		return (TextView) getView(R.id.manager_comment_iv_phone);
	}

	public TextView getTimeText() {
		return (TextView) getView(R.id.manager_comment_iv_time);
	}
	
	public RatingView getRatingView(){
		return (RatingView) getView(R.id.manager_comment_rating_view);
	}
	public TextView getStarsDescribeText(){
		return (TextView) getView(R.id.manager_comment_tv_stars_describe);
	}
	
	public LinearLayout getEvaluateLayout(){
		return (LinearLayout) getView(R.id.manager_comment_layout_evaluate);
	}
	
	public TextView getContentText(){
		return (TextView) getView(R.id.manager_comment_tv_content);
	}
}
