/*
 * Shows tag groups in an expandable list, each headed by its letter with its tags as children.
 * Child counts, children and ids all come from the group's own tag list, and getPositionForSection
 * maps a letter to a group index.
 */
package com.ixtetix.quickloan.adapter.faq;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.FaqTag;
import com.ixtetix.quickloan.bean.faq.FaqGroup;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.adapter.GroupAdapter;

/**
 * The classified tags, one group per initial letter.
 */
public class FaqGroupAdapter extends GroupAdapter<FaqGroup, ExpandableListDelegate> {

	/**
	 * The group whose letter is letter, or -1 when none is.
	 */
	public int getPositionForSection(char letter) {
		for (int i = 0; i < getGroupCount(); i++) {
			// Only the first character of the group's letter is compared; if two groups start with
			// the same letter the first one wins, and an empty letter string throws here.
			if (getGroup(i).getLetter().charAt(0) == letter) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getGroupConvertViewResId() {
		return R.layout.faqs_group_item;
	}

	@Override
	public int getChildConvertViewResId() {
		return R.layout.faqs_text_item;
	}

	@Override
	public ExpandableListDelegate initViewHolder(View convertView) {
		return new ExpandableListDelegate(convertView);
	}

	@Override
	public void refreshGroupView(int groupPosition, boolean isExpanded, ExpandableListDelegate holder) {
		((TextView) holder.getView(R.id.faqs_group_tv)).setText(getGroup(groupPosition).getLetter());
	}

	@Override
	public void refreshChildView(int groupPosition, int childPosition, boolean isLastChild, ExpandableListDelegate holder) {
		((TextView) holder.getView(R.id.faqs_item_tv)).setText(
				getChild(groupPosition, childPosition).getString(FaqTag.FaqTagKey.tag_name));
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return getGroup(groupPosition).getTags().size();
	}

	@Override
	public FaqTag getChild(int groupPosition, int childPosition) {
		return getGroup(groupPosition).getTags().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child index serves as its id, so ids repeat across groups.
		return childPosition;
	}
}
