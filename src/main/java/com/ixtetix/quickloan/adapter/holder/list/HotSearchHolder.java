/*
 * Wraps a hot search row and exposes its content label, which the base delegate looks up by id.
 */
package com.ixtetix.quickloan.adapter.holder.list;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class HotSearchHolder extends ExpandableListDelegate {
	public HotSearchHolder(View view) {
		super(view);
	}

	public TextView getContentText(){
		return (TextView) getView(R.id.search_hot_tv_content);
	}

}
