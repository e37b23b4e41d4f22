/*
 * Shows filter options in a popup list, where each row is a text view whose selected state follows
 * the item's click flag. The ClickKeys data carries the option text in val and the chosen state in
 * click, and bindFilterView applies both each time a row is bound.
 */
package com.ixtetix.quickloan.adapter.select;

import android.view.View;

import com.ixtetix.calc.lib.adapter.BaseAdapter;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.FilterConditionHolder;
import com.ixtetix.quickloan.model.keys.ClickKeys;

import lib.self.adapter.ExpandableListDelegate;

public class FilterConditionAdapter extends BaseAdapter {

    @Override
    protected ExpandableListDelegate initViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    @Override
    protected void refreshView(int position, ExpandableListDelegate delegate) {
        bindFilterView(position, (FilterConditionHolder) delegate);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.popup_filter_condition_item;
    }

    protected void bindFilterView(int position, FilterConditionHolder holder) {
        // Zoom-in is switched off for the text on every bind, before its state and text are set.
        holder.getConditionText().setZoomInEnable(false);
        ClickKeys keys = (ClickKeys) getItem(position);
        final String text = keys.getString(ClickKeys.ClickField.val);
        boolean isClick = keys.getBoolean(ClickKeys.ClickField.click);
        // Selection is set in both branches because views are reused; a row left selected by an
        // earlier item would otherwise keep looking chosen.
        if (isClick) {
            holder.getConditionText().setSelected(true);
        } else {
            holder.getConditionText().setSelected(false);
        }
        holder.getConditionText().setText(text);
    }

    protected FilterConditionHolder newViewHolder(View convertView) {
        return new FilterConditionHolder(convertView);
    }
}
