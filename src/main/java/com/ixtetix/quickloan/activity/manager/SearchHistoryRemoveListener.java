/*
 * Deletes one history entry when its remove control is tapped. It then saves the shortened list
 * under "search_history", refreshes the list view, and hides the history section once no entries
 * remain.
 */
package com.ixtetix.quickloan.activity.manager;

import android.view.View;

import com.ixtetix.quickloan.prefs.ConfigPrefs;
import lib.self.adapter.interfaces.OnAdapterClickListener;

class SearchHistoryRemoveListener implements OnAdapterClickListener {

    final SearchXDManagerActivity activity;

    SearchHistoryRemoveListener(SearchXDManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdapterClick(int position, View v) {
        // The remove, save and refresh happen in this order, so the stored list and the shown list
        // both match the in-memory list.
        activity.searchHistory.remove(position);
        ConfigPrefs.getInstance().save("search_history", activity.searchHistory);
        activity.historyAdapter.notifyDataSetChanged();
        if (this.activity.searchHistory.isEmpty()) {
            this.activity.goneView(this.activity.historyLayout);
        }

    }
}
