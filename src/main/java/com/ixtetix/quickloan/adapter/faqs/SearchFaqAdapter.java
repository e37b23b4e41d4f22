/*
 * Lists suggested questions as one-line text rows, each showing the question's ask_content.
 */
package com.ixtetix.quickloan.adapter.faqs;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.FaqBrief;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * Questions suggested for the text typed in the FAQ search.
 */
public class SearchFaqAdapter extends BaseListAdapter<FaqBrief, ExpandableListDelegate> {

	@Override
	public int getConvertViewResId() {
		return R.layout.faqs_text_item;
	}

	@Override
	protected ExpandableListDelegate initViewHolder(View view) {
		return new ExpandableListDelegate(view);
	}

	/**
	 * Uses the same single-text row layout as the tag lists; only the question text is bound,
	 * while its id stays in the item.
	 */
	@Override
	protected void refreshView(int pos, ExpandableListDelegate holder) {
		((TextView) holder.getView(R.id.faqs_item_tv)).setText(getItem(pos).getString(FaqBrief.FaqBriefKey.ask_content));
	}
}
