/*
 * Wraps one row of NecessarySpendAdapter, finding each child by id through the inherited getView;
 * the adapter fills the three labels, toggles the options icon and sets click state and background
 * on the layout from getLayoutNS.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;

public class NSViewHolder extends ExpandableListDelegate{

	public NSViewHolder(View view) {
		super(view);
	}

	public TextView getTvName() {
		return (TextView)getView(R.id.ns_name_tv);
	}

	public TextView getTvValue() {
		return (TextView)getView(R.id.ns_value_tv);
	}
	
	public TextView getTvNotes() {
		return (TextView)getView(R.id.ns_notes_tv);
	}
	
	public ImageView getIvOptions() {
		return (ImageView)getView(R.id.ns_options_iv);
	}
	
	public View getLayoutNS() {
		return getView(R.id.car_full_ns_layout);
	}
	

}
