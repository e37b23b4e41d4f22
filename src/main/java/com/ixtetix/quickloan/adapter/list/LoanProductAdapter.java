/*
 * Drives an expandable list of loan products, where each group row carries a product name and an
 * expand arrow, and each group has one child row with a description, an applicant count and an
 * apply button. The child reads the same ContactOrderKeys object as its group. When the child's
 * button is clicked, onChildViewClick records a statistics event with two trackers and opens
 * WebViewActivity on the product's apply link.
 */
package com.ixtetix.quickloan.adapter.list;

import android.content.Intent;
import android.view.View;

import com.analytics.sdk.AnalyticsAgent;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.WebViewActivity;
import com.ixtetix.quickloan.adapter.holder.list.LoanProductsHolder;
import com.ixtetix.quickloan.model.contact.ContactOrderKeys;

import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.stat.EventStat;

public class LoanProductAdapter extends GroupAdapter {

    @Override
    public ExpandableListDelegate initViewHolder(View convertView) {
        return newViewHolder(convertView);
    }

    @Override
    public void refreshChildView(int groupPosition, int childPosition, boolean isLastChild, ExpandableListDelegate delegate) {
        bindChildView(groupPosition, childPosition, isLastChild, (LoanProductsHolder) delegate);
    }

    @Override
    public void refreshGroupView(int groupPosition, boolean isExpanded, ExpandableListDelegate delegate) {
        bindGroupView(groupPosition, isExpanded, (LoanProductsHolder) delegate);

    }

    @Override
    public int getGroupConvertViewResId() {
        return R.layout.loan_product_father_item;
    }

    public LoanProductsHolder newViewHolder(View convertView) {
        return new LoanProductsHolder(convertView);
    }

    /**
     * The arrow image follows isExpanded, so the same row shows the expand icon when collapsed and
     * the pack-up icon when open.
     */
    public void bindGroupView(int groupPosition, boolean isExpanded, LoanProductsHolder holder) {
        ContactOrderKeys keys = (ContactOrderKeys) getGroup(groupPosition);

        if (!isExpanded) {
            holder.getFatherImage().setImageResource(R.mipmap.expand);
        } else {
            holder.getFatherImage().setImageResource(R.mipmap.pack_up);
        }

        // only the last group shows the bottom view
        if (getData() != null && groupPosition == getData().size() - 1) {
            showView(holder.getFatherDivider());
        } else {
            goneView(holder.getFatherDivider());
        }
        // The group's name comes from the xd_name field.
        holder.getFatherNameText().setText(keys.getString(ContactOrderKeys.ContactOrderField.xd_name));
    }

    @Override
    public int getChildConvertViewResId() {
        return R.layout.loan_product_child_item;
    }

    /**
     * The child's data is taken from its group, not from getChild, because each product is a
     * single item.
     */
    public void bindChildView(int groupPosition, int childPosition, boolean isLastChild, LoanProductsHolder holder) {
        ContactOrderKeys keys = (ContactOrderKeys) getGroup(groupPosition);

        holder.getChildContentText().setText(keys.getString(ContactOrderKeys.ContactOrderField.desc));
        // The applicant count is wrapped in a fixed label on both sides.
        holder.getChildPeopleCountText().setText("已有" + keys.getString(ContactOrderKeys.ContactOrderField.apply_num) + "人申请");

        // The listener is tied to the group and child positions, and onChildViewClick uses the
        // group position to find which product to open.
        setOnChildViewClickListener(groupPosition, childPosition, holder.getChildButtonText());
    }

    // each group has a single child row
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this is always 0.
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's own item.
        return getGroup(groupPosition);
    }

    /**
     * The event is logged to EventStat and AnalyticsAgent before the page opens; the intent
     * carries a fixed title and the group's apply_link as its url.
     */
    @Override
    public void onChildViewClick(int groupPosition, int childVieId, View view) {
        EventStat.onEvent(getContext(), "loan_apply_button");
        AnalyticsAgent.onEvent(getContext(), "loan_apply_button");

        ContactOrderKeys keys = (ContactOrderKeys) getGroup(groupPosition);
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title", "贷款申请");
        intent.putExtra("url", keys.getString(ContactOrderKeys.ContactOrderField.apply_link));
        startActivity(intent);
    }
}
