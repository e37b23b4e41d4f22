/*
 * Wraps a loan deadline row and returns its single TextView, found by id through the inherited
 * getView and cast.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;

public class LoanDeadlineViewHolder extends ExpandableListDelegate{


	public LoanDeadlineViewHolder(View view) {
		super(view);
	}

	public TextView getTv() {
		return (TextView)getView(R.id.loan_deadline_item_tv);
	}

}
