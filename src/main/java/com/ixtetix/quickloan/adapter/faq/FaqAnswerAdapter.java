/*
 * Binds each answer of a question into one answer row: name, text, time and like count, all read
 * as strings from the FaqAnswer fields. Items are typed as FaqItem, so refreshView casts each one
 * before reading it.
 */
package com.ixtetix.quickloan.adapter.faq;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.bean.faq.FaqAnswer;
import com.ixtetix.quickloan.bean.faq.FaqAnswer.TFaqAnswer;
import com.ixtetix.quickloan.bean.faq.FaqItem;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * The answers of a question; a tap on an answer's like area goes to the adapter click listener.
 */
public class FaqAnswerAdapter extends BaseListAdapter<FaqItem, ExpandableListDelegate> {

	@Override
	public int getConvertViewResId() {
		return R.layout.item_faqs_answer;
	}

	@Override
	protected ExpandableListDelegate initViewHolder(View view) {
		return new ExpandableListDelegate(view);
	}

	@Override
	protected void refreshView(int pos, ExpandableListDelegate holder) {
		// Each item must be a FaqAnswer, or this cast throws ClassCastException.
		FaqAnswer answer = (FaqAnswer) getItem(pos);
		((TextView) holder.getView(R.id.item_faqs_answer_tv_name)).setText(answer.getString(TFaqAnswer.real_name));
		((TextView) holder.getView(R.id.item_faqs_answer_tv_content)).setText(answer.getString(TFaqAnswer.content));
		((TextView) holder.getView(R.id.item_faqs_answer_tv_time)).setText(answer.getString(TFaqAnswer.answer_time_cn));
		((TextView) holder.getView(R.id.item_faqs_answer_tv_zan)).setText(answer.getString(TFaqAnswer.zan_num));
		// Registered again on every bind with the current position, so a reused row reports the
		// answer it now shows.
		setOnViewClickListener(pos, holder.getView(R.id.item_faqs_answer_zan_layout));
	}
}
