/*
 * Re-runs a search from the saved history list: the tapped entry is copied into the search box and
 * searched again.
 */
package com.ixtetix.quickloan.activity.manager;

import android.view.View;
import android.widget.AdapterView;

class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {

    final SearchXDManagerActivity activity;

    SearchHistoryItemClickListener(SearchXDManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the current history list return early instead of reading past its
        // bounds.
        if (position < 0 || position >= activity.searchHistory.size()) {
            return;
        }
        activity.searchEdit.setText((CharSequence) activity.searchHistory.get(position));
        activity.searchKeyword(activity.searchHistory.get(position));
    }

}
