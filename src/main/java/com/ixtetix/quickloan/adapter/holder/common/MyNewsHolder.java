/*
 * View holder for a row in the user's news list. It exposes title, info, count and time text, plus
 * a divider and an arrow, through getView.
 */
package com.ixtetix.quickloan.adapter.holder.common;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class MyNewsHolder extends ExpandableListDelegate {

	public MyNewsHolder(View rootView) {
		super(rootView);
	}

	public TextView getTitle() {
		return (TextView) getView(R.id.my_news_tv_title);
	}

	public TextView getInfo() {
		return (TextView) getView(R.id.my_news_tv_info);
	}

	public TextView getCount() {
		return (TextView) getView(R.id.my_news_tv_count);
	}

	public TextView getTime() {
		return (TextView) getView(R.id.my_news_tv_time);
	}

	/**
	 * The divider and the arrow are returned as plain Views, with no cast.
	 */
	public View getDivider() {
		return getView(R.id.my_news_divider);
	}

	public View getArrow() {
		return getView(R.id.my_news_iv_arrow);
	}
}
