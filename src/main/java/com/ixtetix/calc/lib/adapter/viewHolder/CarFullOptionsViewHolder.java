/*
 * Wraps a car-full options row and returns its single TextView, found by id through the inherited
 * getView and cast.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;

public class CarFullOptionsViewHolder extends ExpandableListDelegate{

	public CarFullOptionsViewHolder(View view) {
		super(view);
	}

	public TextView getTv() {
		return (TextView)getView(R.id.car_full_options_item_tv);
	}

}
