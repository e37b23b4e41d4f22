/*
 * Drives an expandable help list in which every group is one HelpInfo. The group row (help_item)
 * shows its title and an arrow, and its child row (help_question) shows the same record's
 * question. getChildrenCount is fixed at 1, and getChild and getChildItem map any child position
 * back to the group's HelpInfo, so the group and its child are two views of one record.
 * createGroupHolder builds both row kinds as HelpHolder, which is why refreshGroupView and
 * refreshChildView can both cast to it.
 */
package com.ixtetix.quickloan.adapter2;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.HelpInfo;
import com.ixtetix.quickloan.adapter.holder.common.HelpHolder;

import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * @Description 帮助列表适配器
 */
public class HelpAdapter extends GroupAdapter {
	
	@Override
	public ExpandableListDelegate initViewHolder(View convertView ) {
		
		return createGroupHolder(convertView );
	}

	@Override
	public void refreshChildView(int groupPos, int childPos, boolean isLastChild, ExpandableListDelegate holder) {
	
		bindChild(groupPos, childPos, isLastChild, ( HelpHolder ) holder);
	}

	@Override
	public void refreshGroupView(int groupPos, boolean isExpanded, ExpandableListDelegate holder) {
		
		bindGroup(groupPos, isExpanded, (HelpHolder)holder);
	}

	@Override
	public int getGroupConvertViewResId() {
		return R.layout.help_item;
	}

	@Override
	public int getChildConvertViewResId() {

		return R.layout.help_question;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
	
		// Always one child, so each group expands to exactly one question row whatever the data
		// holds.
		return 1;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		
		return childPosition;
	}

	public HelpHolder createGroupHolder(View convertView) {
		
		return new HelpHolder(convertView );
	}

	public void bindGroup(int groupPos, boolean isExpanded, HelpHolder holder) {
		
		final HelpInfo helpInfo = (HelpInfo) getGroup(groupPos);
		
		holder.getContent().setText(helpInfo.getString( HelpInfo.HelpField.help_tittle ));
		
		// The arrow's selected state follows expansion and is set on every bind, so a recycled
		// group row shows the correct open or closed state.
		holder.getArrow().setSelected(isExpanded);
	}

	public void bindChild(int groupPos, int childPos, boolean isLastChild, HelpHolder holder) {
		
		final HelpInfo childItem = getChildItem(groupPos, childPos);
		
		holder.getQuestion().setText( childItem.getString( HelpInfo.HelpField.help_ques ) );
	}
	
	public HelpInfo getChildItem(int groupPosition, int childPosition) {
		
		return (HelpInfo) getGroup(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		
		return getChildItem(groupPosition, childPosition);
	}
}
