/*
 * Shows each string of the data list as one grid cell.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.CarFullOptionsViewHolder;

public class CarFullOptionsGridAdapter extends BaseAdapter<String, CarFullOptionsViewHolder>{

	@Override
	public int getConvertViewResId() {
		return R.layout.car_full_options_grid_item;
	}
	
	@Override
	protected void refreshView(final int position, CarFullOptionsViewHolder holder) {
		TextView tv = holder.getTv();
		tv.setText(getData().get(position));
		// Registers the text view with its row position through setOnViewClickListener, so a tap
		// can be matched back to the option.
		setOnViewClickListener(position, tv);
	}
	
	@Override
	protected CarFullOptionsViewHolder initViewHolder(View convertView) {
		return new CarFullOptionsViewHolder(convertView);
	}

}
