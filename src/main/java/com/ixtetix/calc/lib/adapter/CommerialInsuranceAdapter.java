/*
 * Lists insurance items with name, value, a selection checkbox, optional notes and an edit
 * indicator, and styles the first, middle and last rows differently.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.CIViewHolder;
import com.ixtetix.calc.lib.bean.CI;

public class CommerialInsuranceAdapter extends BaseAdapter<CI,CIViewHolder>{

    @Override
    public int getConvertViewResId() {
        return R.layout.commerial_insurance_item;
    }

    @Override
    protected void refreshView(int position, CIViewHolder holder) {
    	CI item	=getItem(position);
    	
    	holder.getTvName().setText(item.getName());
    	holder.getTvValue().setText(item.getValue());
    	CheckBox cbSelected	= holder.getCbSelected();
    	cbSelected.setChecked(item.getSelected());
    	// The item name goes on the checkbox tag so a click on it can be tied to its item.
    	cbSelected.setTag(item.getName());
    	setOnViewClickListener(position, cbSelected);
    	
    	String notes =item.getNotes();
    	TextView tvNotes = holder.getTvNotes();
    	// Only an empty string hides the notes; a null value fails the equals check and leaves the
    	// view visible.
    	if("".equals(notes))
    		tvNotes.setVisibility(View.GONE);
    	else{
    		tvNotes.setVisibility(View.VISIBLE);
    		tvNotes.setText(notes);
    	}

		ImageView ivOptions = holder.getIvOptions();
    	View ciLayout=holder.getLayoutCI();
    	// Editable items show the indicator and make the whole row respond to clicks; others hide
    	// it with INVISIBLE, which keeps its space so rows stay aligned.
    	if(item.getCanModify()){
    		ivOptions.setVisibility(View.VISIBLE);
    		setOnViewClickListener(position, ciLayout);
    	}
    	else {
    		ivOptions.setVisibility(View.INVISIBLE);
    		ciLayout.setClickable(false);
		}
    	
		//------------设置background

		if (position == 0){
    		// The first-row check runs before the last-row one, so a single item gets the top
    		// background.
    		ciLayout.setBackgroundResource(R.drawable.item_bg_up_selector);
    	}else if(position == getLastItemPosition()){
    		ciLayout.setBackgroundResource(R.drawable.item_bg_down_no_divider_selector);
    	}else{
			ciLayout.setBackgroundResource(R.drawable.item_bg_mid_selector);
    	}
    }

    @Override
    protected CIViewHolder initViewHolder(View convertView) {
        return new CIViewHolder(convertView);
    }
}
