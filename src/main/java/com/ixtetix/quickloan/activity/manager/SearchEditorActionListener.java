/*
 * Starts a search when the keyboard's search action is pressed, using the trimmed text of the
 * search box.
 */
package com.ixtetix.quickloan.activity.manager;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchXDManagerActivity activity;

    SearchEditorActionListener(SearchXDManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String content = this.activity.searchEdit.getText().toString().trim();
            // Blank or whitespace-only input runs no search, but the action still counts as
            // handled. Other editor actions return false and keep their default handling.
            if (!TextUtils.isEmpty(content)) {
                activity.searchKeyword(content);
            }
            handled = true;
        }
        return handled;
    }

}
