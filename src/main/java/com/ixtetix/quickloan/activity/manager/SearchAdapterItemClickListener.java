/*
 * When a name in the hot-name suggestion list is tapped, copies it into the search box and runs a
 * search for it, so the box always shows the term being searched.
 */
package com.ixtetix.quickloan.activity.manager;

import android.view.View;
import android.widget.AdapterView;

import com.ixtetix.quickloan.api2.HotNameApi;

class SearchAdapterItemClickListener implements AdapterView.OnItemClickListener {

    final SearchXDManagerActivity activity;
    final HotNameApi adapter;

    SearchAdapterItemClickListener(SearchXDManagerActivity activity, HotNameApi adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The name is read from the adapter's own item list by position, not from the clicked
        // view.
        String name = this.adapter.getItems().get(position);
        activity.searchEdit.setText(name);
        activity.searchKeyword(name);

    }
}
