/*
 * Backs an expandable list in which each group is an InsureFundPayRatio showing its name, and each
 * child is one NameValueItem from that group, shown as a name beside its value.
 */
package com.ixtetix.calc.lib.adapter;

import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.adapter.viewHolder.InsureFundVH;
import com.ixtetix.calc.lib.bean.incomeTax.InsureFundPayRatio;
import com.ixtetix.calc.lib.bean.incomeTax.NameValueItem;

import lib.self.adapter.GroupAdapter;

public class InsureFundAdapter extends GroupAdapter<InsureFundPayRatio, InsureFundVH>{

    @Override
    public int getGroupConvertViewResId() {
        return R.layout.insure_fund_group_item;
    }
    
    @Override
    public InsureFundVH initViewHolder(View convertView) {
        return new InsureFundVH(convertView);
    }

    @Override
    public void refreshGroupView(int groupPosition, boolean isExpanded,
            InsureFundVH vh) {
        final InsureFundPayRatio gr = getGroup(groupPosition);
        vh.getTvInsureFundGroupName().setText(gr.getName());
    }

    @Override
    public int getChildConvertViewResId() {
        return R.layout.insure_fund_child_item;
    }

    @Override
    public void refreshChildView(int groupPosition, int childPosition,
            boolean isLastChild, InsureFundVH vh) {
        final InsureFundPayRatio item = getGroup(groupPosition);
        final NameValueItem nv = item.getItems().get(childPosition);
        // Both texts come from the same item, read with the EName and EValue keys of its
        // TNameValueItem enum.
        vh.getTvInsureFundChildName().setText(nv.getString(NameValueItem.TNameValueItem.EName));
        vh.getTvInsureFundChildValue().setText(nv.getString(NameValueItem.TNameValueItem.EValue));
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The size of the group's item list also bounds the childPosition accepted by
        // refreshChildView and getChild.
        return getGroup(groupPosition).getItems().size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position, so it repeats across groups.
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
