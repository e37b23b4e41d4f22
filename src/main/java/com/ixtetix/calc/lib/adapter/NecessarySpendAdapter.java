/*
 * Binds one NS item per list row: name and value text, a notes line shown only when it has text,
 * an options icon and click handling only for modifiable items, and a top, middle or bottom
 * background chosen by the row's position.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.NSViewHolder;
import com.ixtetix.calc.lib.bean.NS;

public class NecessarySpendAdapter extends BaseAdapter<NS, NSViewHolder>{

	@Override
	protected NSViewHolder initViewHolder(View view) {
		return new NSViewHolder(view);
	}

	@Override
	protected void refreshView(int position, NSViewHolder vh) {
		NS item = getItem(position);
		
		vh.getTvName().setText(item.getName());
		vh.getTvValue().setText(item.getValue());
		
		String notes = item.getNotes();
		TextView notesTv = vh.getTvNotes();
		// Only an exact empty string hides the notes; GONE also gives up the space the notes line
		// would take.
		if("".equals(notes)){
			notesTv.setVisibility(View.GONE);
		}else{
			notesTv.setVisibility(View.VISIBLE);
			notesTv.setText(notes);
		}
			
		ImageView optionsIv = vh.getIvOptions();
		View layoutNS = vh.getLayoutNS();
		// Both branches set visibility and click state, so a reused row keeps nothing from its
		// last item; INVISIBLE keeps the icon's space, so every row has the same width.
		if(item.getCanModify()){
			optionsIv.setVisibility(View.VISIBLE);
			setOnViewClickListener(position, layoutNS);
		}else{
			optionsIv.setVisibility(View.INVISIBLE);
			layoutNS.setClickable(false);
		}	
		
		// Position 0 is tested first, so in a one-item list the single row gets the top background
		// even though it is also the last.
		if(position == 0){
			layoutNS.setBackgroundResource(R.drawable.item_bg_up_selector);
		}else if(position == getLastItemPosition()){
			layoutNS.setBackgroundResource(R.drawable.item_bg_down_no_divider_selector);
		}else{
			layoutNS.setBackgroundResource(R.drawable.item_bg_mid_selector);
		}
		
	}

	@Override
	public int getConvertViewResId() {
		return R.layout.necessary_spend_item;
	}

}
