/*
 * Wraps a wheel row and returns its one TextView, found by id through getView and cast.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;

public class WheelViewHolder extends ExpandableListDelegate{


	public WheelViewHolder(View view) {
		super(view);
	}

	public TextView getTv() {
		return (TextView)getView(R.id.wheel_item_tv);
	}

}
