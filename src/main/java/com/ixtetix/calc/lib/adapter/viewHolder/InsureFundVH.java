/*
 * Holds the views of both group and child rows of an insure-fund expandable list: a name label for
 * groups, and name and value labels for children. Each is found by id through getView and then
 * cast.
 */
package com.ixtetix.calc.lib.adapter.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;

import lib.self.adapter.ExpandableListDelegate;

public class InsureFundVH extends ExpandableListDelegate {

	public InsureFundVH(View view) {
		super(view);
	}

	public View getLayoutInsureFundGroupItem() {
		return getView(R.id.layout_insure_fund_group_item);
	}
	
	public TextView getTvInsureFundGroupName() {
		return (TextView)getView(R.id.tv_insure_fund_group_name);
	}
	
	public View getLayoutInsureFundChildItem() {
		return getView(R.id.layout_insure_fund_child_item);
	}
	
	public TextView getTvInsureFundChildName() {
		return (TextView)getView(R.id.tv_insure_fund_child_name);
	}
	
	public TextView getTvInsureFundChildValue() {
		return (TextView)getView(R.id.tv_insure_fund_child_value);
	}
}
