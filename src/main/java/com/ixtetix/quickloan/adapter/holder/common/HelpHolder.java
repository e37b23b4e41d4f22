/*
 * View holder for a help list row. It gives typed access to the question, the answer content and
 * the arrow, found by id under the root view passed in.
 */
package com.ixtetix.quickloan.adapter.holder.common;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

/**
 * 帮助
 */
public class HelpHolder extends ExpandableListDelegate {

	public HelpHolder(View rootView) {
		super(rootView);
	}

	/**
	 * The arrow is returned as a plain View, with no cast.
	 */
	public View getArrow() {
		return getView(R.id.help_item_arrow_right);
	}

	public TextView getContent() {
		return (TextView) getView(R.id.help_tv_content);
	}

	public TextView getQuestion() {
		return (TextView) getView(R.id.help_question_tv);
	}
}
