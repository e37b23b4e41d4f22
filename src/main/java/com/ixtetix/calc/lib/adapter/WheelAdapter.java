/*
 * Feeds string items to a wheel view, using a row layout id given by the caller and setting each
 * row's text through a WheelViewHolder.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixtetix.calc.lib.adapter.viewHolder.WheelViewHolder;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.view.wheel.AbstractWheelAdapter;

public class WheelAdapter extends AbstractWheelAdapter<String> {

	/**
	 * Layout id returned by getConvertViewResId; it stays 0 until the constructor sets it.
	 */
	int mConvertViewResId=0;
	
	public WheelAdapter(int convertViewResId){
		mConvertViewResId = convertViewResId;
	}
	
	@Override
	protected void refreshView(int position, View convertView, ViewGroup parent) {
		
		String text = getData(position);
		
		// Expects the row's tag to hold the WheelViewHolder built by getViewHolder; any other tag
		// type makes this cast throw.
		WheelViewHolder vh = (WheelViewHolder)convertView.getTag();
		vh.getTv().setText(text);
	}

	@Override
	public int getConvertViewResId() {
		return mConvertViewResId;
	}

	@Override
	protected ExpandableListDelegate getViewHolder(View view) {
		return new WheelViewHolder(view);
	}
	
	/**
	 * Exposes the base class's invalidation event under the usual adapter method name.
	 */
	public void notifyDataSetChanged() {
	    super.notifyDataInvalidatedEvent();
	}
}
