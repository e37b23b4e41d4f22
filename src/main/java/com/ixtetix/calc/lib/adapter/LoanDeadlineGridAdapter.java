/*
 * Shows the strings handed in at construction, one per grid cell, and registers each cell's text
 * view for clicks with its position.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.LoanDeadlineViewHolder;

import java.util.List;

public class LoanDeadlineGridAdapter extends BaseAdapter<String, LoanDeadlineViewHolder>{

    /**
     * Unlike the option and rate grids, this adapter takes its strings at construction.
     */
    public LoanDeadlineGridAdapter(List<String> list) {
        super(list);
    }

    @Override
    public int getConvertViewResId() {
        return R.layout.loan_deadline_grid_item;
    }
    
    @Override
    protected void refreshView(final int position, LoanDeadlineViewHolder holder) {
        final TextView tv = holder.getTv();
        final String str  = getData().get(position);
        tv.setText(str);
        setOnViewClickListener(position, tv);
    }
    
    @Override
    protected LoanDeadlineViewHolder initViewHolder(View convertView) {
        return new LoanDeadlineViewHolder(convertView);
    }
}
