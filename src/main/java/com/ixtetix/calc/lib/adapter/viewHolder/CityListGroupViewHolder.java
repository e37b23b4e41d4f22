/*
 * Serves both group and child rows of a city list: group rows use the letter label and group
 * layout, and child rows the city name and child layout, all found by id through getView.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;

public class CityListGroupViewHolder extends ExpandableListDelegate{

	public CityListGroupViewHolder(View view) {
		super(view);
	}
	
	public View getGroupLayout() {
		return getView(R.id.layout_city_list_group);
	}
	
	public TextView getCityLetter() {
		return (TextView) getView(R.id.tv_city_list_group);
	}
	
	public TextView getCityName() {
		return (TextView)getView(R.id.tv_city_list_child);
	}
	
	public View getChildLayout(){
		return getView(R.id.layout_city_list_child);
	}
	
}
