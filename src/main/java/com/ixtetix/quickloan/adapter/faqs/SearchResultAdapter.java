/*
 * Binds question summaries into question rows: text, time of asking and a formatted answer count.
 */
package com.ixtetix.quickloan.adapter.faqs;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.FaqSummary;
import com.ixtetix.quickloan.bean.FaqSummary.FaqSummaryKey;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * Questions with when they were asked and their answer count.
 */
public class SearchResultAdapter extends BaseListAdapter<FaqSummary, ExpandableListDelegate> {

	@Override
	public int getConvertViewResId() {
		return R.layout.faqs_question_item;
	}

	@Override
	protected ExpandableListDelegate initViewHolder(View view) {
		return new ExpandableListDelegate(view);
	}

	/**
	 * The time is shown as the server's ready-made ask_time_cn text, not formatted here.
	 */
	@Override
	protected void refreshView(int pos, ExpandableListDelegate holder) {
		// The answer count is read as an int and passed as the format argument of the
		// faqs_answer_count string, so that resource decides the wording around the number.
		FaqSummary item = getItem(pos);
		((TextView) holder.getView(R.id.faqs_question_tv_content)).setText(item.getString(FaqSummaryKey.ask_content));
		((TextView) holder.getView(R.id.faqs_question_tv_time)).setText(item.getString(FaqSummaryKey.ask_time_cn));
		((TextView) holder.getView(R.id.faqs_question_tv_answers)).setText(
				getContext().getString(R.string.faqs_answer_count, item.getInt(FaqSummaryKey.answer_num)));
	}
}
