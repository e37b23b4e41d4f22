/*
 * Common base for the app's list adapters, with T the row data and VH the view holder; it only
 * forwards constructors.
 */
package com.ixtetix.calc.lib.adapter;

import java.util.List;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

public abstract class BaseAdapter<T,VH extends ExpandableListDelegate> extends BaseListAdapter<T,VH>{

	public BaseAdapter(List<T> list){
		super(list);
	}
	
	public BaseAdapter(){
		
	}
	
}
