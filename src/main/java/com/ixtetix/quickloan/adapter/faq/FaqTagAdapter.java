/*
 * Searches the tag names of the saved classification. The constructor flattens the tags of every
 * group once, and setFilter replaces the shown list with those whose names contain the filter.
 */
package com.ixtetix.quickloan.adapter.faq;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.FaqTag;
import com.ixtetix.quickloan.bean.faq.FaqGroup;
import com.ixtetix.quickloan.manager.FaqManager;

import java.util.ArrayList;
import java.util.List;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * The classified tags whose names contain the filter text; an empty filter shows none.
 */
public class FaqTagAdapter extends BaseListAdapter<FaqTag, ExpandableListDelegate> {

	/**
	 * Snapshot taken at construction; tags saved later are not seen by this adapter.
	 */
	private final List<FaqTag> allTags = new ArrayList<FaqTag>();

	public FaqTagAdapter() {
		for (FaqGroup group : FaqManager.getInstance().getTagGroups()) {
			allTags.addAll(group.getTags());
		}
	}

	public void setFilter(String filter) {
		List<FaqTag> shown = new ArrayList<FaqTag>();
		for (FaqTag tag : allTags) {
			// Plain, case-sensitive substring test: filter "ab" matches "cab" but not "AB". A null
			// filter throws here.
			if (!filter.isEmpty() && tag.getString(FaqTag.FaqTagKey.tag_name).contains(filter)) {
				shown.add(tag);
			}
		}
		// Order follows the flattened groups as read in the constructor.
		setData(shown);
	}

	@Override
	public int getConvertViewResId() {
		return R.layout.faqs_text_item;
	}

	@Override
	protected ExpandableListDelegate initViewHolder(View view) {
		return new ExpandableListDelegate(view);
	}

	@Override
	protected void refreshView(int pos, ExpandableListDelegate holder) {
		((TextView) holder.getView(R.id.faqs_item_tv)).setText(getItem(pos).getString(FaqTag.FaqTagKey.tag_name));
	}
}
