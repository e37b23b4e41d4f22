/*
 * Shows hot search terms as plain text rows built from a HotSearchHolder, with no click listeners
 * of its own.
 */
package com.ixtetix.quickloan.adapter.list;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.list.HotSearchHolder;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

public class SearchHotAdapter extends BaseListAdapter {

    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    @Override
    protected void refreshView(int position, ExpandableListDelegate delegate) {
        bindHotView(position,(HotSearchHolder)delegate);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.item_search_hot;
    }

    /**
     * The item is cast to CharSequence, so the data must hold strings or other char sequences.
     */
    protected void bindHotView(int position, HotSearchHolder holder) {
        holder.getContentText().setText((CharSequence)getItem(position));

    }

    protected HotSearchHolder newViewHolder(View convertView) {
        return new HotSearchHolder(convertView);
    }
}
