/*
 * Backs an expandable list of cities grouped under index letters: each group row shows its letter
 * and each child row shows one zone name from that group's item list. Group and child layouts
 * differ but share the CityListGroupViewHolder type.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.CityListGroupViewHolder;
import com.ixtetix.calc.lib.bean.incomeTax.CityListItem;
import com.ixtetix.calc.lib.bean.persntax.CityIFItem;

import lib.self.adapter.GroupAdapter;

public class CityListAdapter extends GroupAdapter<CityListItem, CityListGroupViewHolder>{

    @Override
    public int getGroupConvertViewResId() {
        return R.layout.city_list_group_item;
    }
    
    @Override
    public CityListGroupViewHolder initViewHolder(View convertView) {
        return new CityListGroupViewHolder(convertView);
    }
    
    @Override
    public void refreshGroupView(int groupPosition, boolean isExpanded,
            CityListGroupViewHolder holder) {
        final CityListItem item = getGroup(groupPosition);
        final String city  = item.getLetter();
        holder.getCityLetter().setText(city);
    }

    @Override
    public int getChildConvertViewResId() {
        return R.layout.city_list_child_item;
    }

    @Override
    public void refreshChildView(int groupPosition, int childPosition,
            boolean isLastChild, CityListGroupViewHolder holder) {
        // The child is looked up in the group's own item list, so childPosition must be below that
        // list's size.
        final CityIFItem item = getGroup(groupPosition).getItems().get(childPosition);
        final String name  = item.getZoneName();
        holder.getCityName().setText(name);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with an empty item list has no child rows.
        return getGroup(groupPosition).getItems().size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just the position, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getItems().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
}
