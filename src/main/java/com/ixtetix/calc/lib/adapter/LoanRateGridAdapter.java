/*
 * Shows each string of its data list in a grid cell and registers the cell's text view for clicks
 * with its position. It has only the default constructor, so the strings are not supplied at
 * construction.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.LoanRateViewHolder;

public class LoanRateGridAdapter extends BaseAdapter<String, LoanRateViewHolder>{
    
    @Override
    public int getConvertViewResId() {
        return R.layout.loan_rate_grid_item;
    }
    
    @Override
    protected void refreshView(final int position, LoanRateViewHolder holder) {
        final TextView tv = holder.getTv();
        tv.setText(getData().get(position));
        setOnViewClickListener(position, tv);
    }
    
    @Override
    protected LoanRateViewHolder initViewHolder(View convertView) {
        return new LoanRateViewHolder(convertView);
    }

    /**
     * The override has an empty body, so clicks registered in refreshView start no action in this
     * class.
     */
    @Override
    public void onViewClick(int position, View view) {
        
    }
}
