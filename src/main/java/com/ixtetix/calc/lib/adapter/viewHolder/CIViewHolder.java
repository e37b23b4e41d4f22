/*
 * Wraps one CI row, finding each child by id through the inherited getView and casting it, in the
 * same shape as NSViewHolder plus a selection checkbox.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;

public class CIViewHolder extends ExpandableListDelegate{

	public CIViewHolder(View view) {
		super(view);
	}

	public TextView getTvName() {
		return (TextView)getView(R.id.ci_name_tv);
	}

	public TextView getTvValue() {
		return (TextView)getView(R.id.ci_value_tv);
	}
	
	public TextView getTvNotes() {
		return (TextView)getView(R.id.ci_notes_tv);
	}
	
	public ImageView getIvOptions() {
		return (ImageView)getView(R.id.ci_options_iv);
	}
	
	public CheckBox getCbSelected(){
		return (CheckBox)getView(R.id.ci_selected_cb);
	}

	/**
	 * Returned as a plain View, so callers can set its background or clickability without a cast.
	 */
	public View getLayoutCI() {
		return getView(R.id.car_full_ci_layout);
	}

}
