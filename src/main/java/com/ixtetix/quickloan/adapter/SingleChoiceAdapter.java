/*
 * List adapter for a single-choice list. Each row inflates item_single_selection, the holder wraps
 * the row view, and refreshView puts the item's text into it. Items must be CharSequences, such as
 * String; any other type makes the cast in refreshView throw.
 */
package com.ixtetix.quickloan.adapter;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.SingleSelectionHolder;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

/**
 * 单选列表的选项，每行一个字符串
 */
public class SingleChoiceAdapter extends BaseListAdapter {

    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        return new SingleSelectionHolder(convertView);
    }

    @Override
    protected void refreshView(int position, ExpandableListDelegate delegate) {
        ((SingleSelectionHolder) delegate).getSelectionText().setText((CharSequence) getItem(position));
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.item_single_selection;
    }
}
