/*
 * Shows ActivityKeys items with two row layouts chosen by the item's type field. getItemViewType
 * maps each position to an ItemType ordinal, and getConvertViewResId turns that ordinal into a
 * layout. Both layouts are wrapped in the same PushSubjectHolder and filled by bindSubject.
 */
package com.ixtetix.quickloan.adapter2;

import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.model.promo.ActivityKeys;
import com.ixtetix.quickloan.adapter.holder.common.PushSubjectHolder;

import lib.self.adapter.ExpandableListDelegate;
import lib.self.adapter.ViewHolderAdapter;

/**
 * @Description 专题适配器
 */
public class SubjectAdapter extends ViewHolderAdapter {
	
	private final int flag;
	
	public SubjectAdapter() {
		
		flag = 1;
	}
	
	@Override
	public int getItemViewType(int position) {
		
		final ActivityKeys keys = (ActivityKeys) getItem(position);
		final int type = keys.getInt(ActivityKeys.ActivityField.type);
		// Only type 1 maps to text; every other value, including 0 or an unknown code, maps to
		// pic.
		if(type == 1) {
			return ItemType.text.ordinal();
		} else {
			return ItemType.pic.ordinal();
		}
	}
	
	@Override
	public int getViewTypeCount() {
		
		// Returns two, matching the enum, so every ordinal from getItemViewType falls in the range
		// 0 to 1.
		return ItemType.values().length;
	}
	
	@Override
	protected ExpandableListDelegate initViewHolder(View convertView, int viewType) {

		return createViewHolder(convertView, viewType);
	}

	
	@Override
	protected void refreshView(int groupPos, ExpandableListDelegate holder, int viewType) {

		bindSubject(groupPos, (PushSubjectHolder) holder, viewType);
	}
	
	protected void bindSubject(int pos, PushSubjectHolder holder, int viewType ) {
		
		final ActivityKeys keys = (ActivityKeys) getItem(pos);
		holder.getTitle().setText(keys.getString(ActivityKeys.ActivityField.title));
		holder.getImage().setImageUrl(keys.getString(ActivityKeys.ActivityField.ad_img), R.mipmap.icon_default_loading );

		// Only text rows get the creation time; picture rows set just the title and image.
		if (keys.getInt(ActivityKeys.ActivityField.type) == 1) {
			holder.getTime().setText(keys.getString(ActivityKeys.ActivityField.c_time));
		}
	}
	
	@Override
	public int getConvertViewResId(int viewType) {
		// Any view type other than pic, which here means text, uses the list layout.
		if(ItemType.pic.ordinal() == viewType) {
			
			return R.layout.push_item_subject_pic;
		} else {
			
			return R.layout.push_item_subject_list;
		}
	}
	
	protected PushSubjectHolder createViewHolder(View convertView, int viewType) {
		
		return new PushSubjectHolder(convertView);
	}
	
	public static enum ItemType {
		
		text, pic
	}
}
