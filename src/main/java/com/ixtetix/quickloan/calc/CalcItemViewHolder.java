/*
 * Wraps one recycled row view of an expandable list and resolves its child and group widgets by
 * resource id through the inherited getView, so a single holder type serves both the two-column
 * child layout and the group header layout.
 */
package com.ixtetix.quickloan.calc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.self.adapter.ExpandableListDelegate;

public class CalcItemViewHolder extends ExpandableListDelegate {

    /**
     * The view passed in is the inflated row that every later getter searches, so it must come
     * from a layout that contains the ids used below.
     */
    public CalcItemViewHolder(View convertView) {
        super(convertView);
    }

    /**
     * The left and right getters address the two halves of a child row: a container, its text and
     * its icon for each side.
     */
    public View getLeftLayout() {
        return getView(R.id.main_child_layout_left);
    }

    public View getRightLayout() {
        return getView(R.id.main_child_layout_right);
    }

    public TextView getLeftText() {
        return (TextView) getView(R.id.main_child_tv_left);
    }

    public TextView getRightText() {
        return (TextView) getView(R.id.main_child_tv_right);
    }

    public ImageView getLeftIcon() {
        return (ImageView) getView(R.id.main_child_iv_left);
    }

    public ImageView getRightIcon() {
        return (ImageView) getView(R.id.main_child_iv_right);
    }

    

    //============================group

    public TextView getGroupTitle() {
        // The group getters target the header row: title, icon, expand arrow, the top and bottom
        // dividers and the enclosing layout.
        return (TextView) getView(R.id.main_group_tv_title);
    }

    public ImageView getGroupIcon() {
        return (ImageView) getView(R.id.main_group_iv_icon);
    }

    public ImageView getGroupArrow() {
        return (ImageView) getView(R.id.main_group_iv_arrow);
    }

    public View getTopDivider() {
        return getView(R.id.main_group_v_divider_top);
    }

    public View getBottomDivider() {
        return getView(R.id.main_group_v_divider_bottom);
    }

    public View getGroupLayout() {
        return getView(R.id.main_group_layout);
    }
}
