/*
 * Wraps a filter-condition row view so an adapter can reach its condition label, an
 * AutoScaleTextView that the base delegate looks up by id.
 */
package com.ixtetix.quickloan.adapter.holder;

import android.view.View;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.views.AutoScaleTextView;

public class FilterConditionHolder extends ExpandableListDelegate {
    public FilterConditionHolder(View view) {
        super(view);
    }

    public AutoScaleTextView getConditionText() {
        return (AutoScaleTextView) findViewById(R.id.filter_condition_tv_item);
    }

}
