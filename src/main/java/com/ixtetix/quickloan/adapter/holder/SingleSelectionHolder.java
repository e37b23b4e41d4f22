/*
 * Wraps a single-choice list row and exposes its one option label, which the base delegate finds
 * by id and this holder casts to TextView.
 */
package com.ixtetix.quickloan.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class SingleSelectionHolder extends ExpandableListDelegate {
    public SingleSelectionHolder(View view) {
        super(view);
    }

    public TextView getSelectionText() {
        return (TextView) getView(R.id.item_single_selection_tv);
    }
}
