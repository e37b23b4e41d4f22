/*
 * Typed view holder for a list row made of a parent header (name, image, container layout) and up
 * to four child slots, each with its own layout, image and text. Every getter looks up a view by
 * resource id through the inherited getView and casts it, so the row layout must declare each id
 * with a matching widget type.
 */
package com.ixtetix.quickloan.calc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class ToolsViewHolder extends ExpandableListDelegate{

	/**
	 * Hands the inflated row view to the base delegate, which resolves the ids for the getters
	 * below.
	 */
	public ToolsViewHolder(View convertView) {
		super(convertView);
	}
	
	/**
	 * The three parent-row getters share the header part of the layout; a missing id or wrong
	 * widget type fails at the cast.
	 */
	public TextView getToolsFatherName(){
		return (TextView)getView(R.id.tools_father_name);
	}
	
	public ImageView getToolsFatherImage(){
		return (ImageView)getView(R.id.tools_imageview_father_src);
	}
	
	public LinearLayout getToolsFatherLayout(){
		return (LinearLayout)getView(R.id.tools_father_item_layout);
	}
	
	/**
	 * The child getters repeat one pattern for slots one to four: layout, icon and label.
	 */
	public LinearLayout getMainChildLayoutOne() {
		return (LinearLayout) getView(R.id.main_child_layout_one);
	}
	
	public ImageView getMainChildImageOne(){
		return (ImageView) getView(R.id.main_child_iv_one);
	}
	
	public TextView getMainChildTextOne() {
		return (TextView) getView(R.id.main_child_tv_one);
	}
	
	public LinearLayout getMainChildLayoutTwo() {
		return (LinearLayout) getView(R.id.main_child_layout_two);
	}
	
	public ImageView getMainChildImageTwo(){
		return (ImageView) getView(R.id.main_child_iv_two);
	}
	
	public TextView getMainChildTextTwo() {
		return (TextView) getView(R.id.main_child_tv_two);
	}
	
	public LinearLayout getMainChildLayoutThree() {
		return (LinearLayout) getView(R.id.main_child_layout_three);
	}
	
	public ImageView getMainChildImageThree(){
		return (ImageView) getView(R.id.main_child_iv_three);
	}
	
	public TextView getMainChildTextThree() {
		return (TextView) getView(R.id.main_child_tv_three);
	}
	
	public LinearLayout getMainChildLayoutFour() {
		return (LinearLayout) getView(R.id.main_child_layout_four);
	}
	
	public ImageView getMainChildImageFour(){
		return (ImageView) getView(R.id.main_child_iv_four);
	}
	
	public TextView getMainChildTextFour() {
		return (TextView) getView(R.id.main_child_tv_four);
	}
}
