/*
 * Shows past search terms as rows of text, each with a delete area. Each item is cast straight to
 * CharSequence, and a click listener bound to the row's position is placed on the delete layout.
 */
package com.ixtetix.quickloan.adapter.list;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.list.SearchHolder;

import lib.self.adapter.BaseListAdapter;
import lib.self.adapter.ExpandableListDelegate;

public class SearchHistoryAdapter extends BaseListAdapter {

    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    @Override
    protected void refreshView(int position, ExpandableListDelegate delegate) {
        bindHistoryView(position,(SearchHolder)delegate);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.item_search_history;
    }

    /**
     * The data must hold CharSequence items such as strings, since each one is cast before
     * display.
     */
    protected void bindHistoryView(int position, SearchHolder holder) {
        holder.getContentText().setText((CharSequence) getItem(position));
        // The position is passed so the click handler can tell which history entry to delete.
        setOnViewClickListener(position,holder.getDeleteLayout());
    }

    protected SearchHolder newViewHolder(View convertView) {
        return new SearchHolder(convertView);
    }
}
