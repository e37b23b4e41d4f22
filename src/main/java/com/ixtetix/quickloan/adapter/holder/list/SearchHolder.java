/*
 * Wraps a search history row and exposes its text label and its delete layout, both of which the
 * base delegate finds by id.
 */
package com.ixtetix.quickloan.adapter.holder.list;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class SearchHolder extends ExpandableListDelegate {
	public SearchHolder(View view) {
		super(view);
	}

	public TextView getContentText(){
		return (TextView) getView(R.id.search_tv_content);
	}

	public View getDeleteLayout(){
		return getView(R.id.search_layout_delete);
	}

}
