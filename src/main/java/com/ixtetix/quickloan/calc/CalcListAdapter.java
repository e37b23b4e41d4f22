/*
 * Adapts calculator groups to an expandable list in which each child row shows two calculators
 * side by side. refreshGroupItem draws the group rows. refreshChildItem draws the child rows: it
 * maps a row position to calculator indices row*2 and row*2+1 and picks rounded-corner backgrounds
 * by the row's place in its group. Clicks on either half of a child row reach onChildViewClick,
 * which resolves the same index pair and launches MultiCalcActivity with the chosen calculator.
 */
package com.ixtetix.quickloan.calc;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.CalcClassify;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.quickloan.R;

import lib.hd.view.SelectorItemDrawable;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.adapter.GroupAdapter;
import lib.self.layout.ViewUtil;

public class CalcListAdapter extends GroupAdapter {


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCalculator(groupPosition, childPosition);
    }

    @Override
    public ExpandableListDelegate initViewHolder(View groupView) {
        return createViewHolder(groupView);
    }



    @Override
    public void refreshChildView(int groupPosition, int childPosition, boolean isLastChild, ExpandableListDelegate vh) {
        refreshChildItem(groupPosition, childPosition, isLastChild, (CalcItemViewHolder) vh);
    }

    @Override
    public void refreshGroupView(int groupPosition, boolean isExpanded, ExpandableListDelegate vh) {
        refreshGroupItem(groupPosition, isExpanded, (CalcItemViewHolder) vh);
    }

    // 每行显示两个计算器
    @Override
    public int getChildrenCount(int groupPosition) {
        // Rounds half the calculator count up: 5 calculators give 5/2 = 2 plus remainder 1, so 3
        // rows; 4 give 2 rows; an empty group gives 0.
        int size = ((CalcClassify) getGroup(groupPosition)).getCalculators().size();
        int modT = size % 2;
        if(modT == 0){
            return size/2;
        }else  return size/2 + modT;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The row position doubles as its id, so ids are unique only within one group.
        return childPosition;
    }


    public Calculator getCalculator(int groupPosition ,int childPosition) {
        // The index is a calculator index, not a row position; the row-drawing and click code pass
        // row*2 or row*2+1. An index at or past the group's size makes the list get throw.
        return ((CalcClassify) getGroup(groupPosition)).getCalculators().get(childPosition);
    }


    @Override
    public int getGroupConvertViewResId() {
        return R.layout.calc_main_lv_group_item;
    }

    public CalcItemViewHolder createViewHolder(View groupView) {
        return new CalcItemViewHolder(groupView);
    }


    /**
     * Styles a group header by its place in the list. The first group gets the upper background
     * and no top divider. The last group gets the lower background only while collapsed, and the
     * middle one while its children hang below it. Every other group uses the middle one. The
     * bottom divider shows only while the group is expanded.
     */
    public void refreshGroupItem(int groupPosition, boolean isExpanded, CalcItemViewHolder vh) {
        CalcClassify classify = (CalcClassify) getGroup(groupPosition);
        vh.getGroupTitle().setText(classify.getName());
        vh.getGroupIcon().setImageResource(classify.getDrawableId());

        // With a single group, position 0 is also the last position, and this first branch wins.
        if (groupPosition == 0) {
            vh.getGroupLayout().setBackgroundResource(R.drawable.calc_main_group_bg_up_selector);
            goneView(vh.getTopDivider());
            if (isExpanded)
                showView(vh.getBottomDivider());
            else
                goneView(vh.getBottomDivider());
        } else if (groupPosition == getLastGroupPosition()) {
            if (isExpanded) {
                vh.getGroupLayout().setBackgroundResource(R.drawable.calc_main_group_bg_mid_selector);
                showView(vh.getBottomDivider());
            } else {
                vh.getGroupLayout().setBackgroundResource(R.drawable.calc_main_group_bg_down_selector);
                goneView(vh.getBottomDivider());
            }
            showView(vh.getTopDivider());

        } else {
            vh.getGroupLayout().setBackgroundResource(R.drawable.calc_main_group_bg_mid_selector);
            showView(vh.getTopDivider());
            if (isExpanded)
                showView(vh.getBottomDivider());
            else
                goneView(vh.getBottomDivider());
        }
        // Selected state and arrow both follow expansion; the arrow points up while the group is
        // open.
        vh.getGroupLayout().setSelected(isExpanded);
        if (isExpanded) {
            vh.getGroupArrow().setImageResource(R.mipmap.calc_main_icon_group_arrow_up);
        } else {
            vh.getGroupArrow().setImageResource(R.mipmap.calc_main_icon_group_arrow_down);
        }
    }

    @Override
    public int getChildConvertViewResId() {
        return R.layout.calc_main_lv_child_item;
    }


    /**
     * Fills one two-slot row. Example for a group of 5: row 2 shows index 4 on the left, and since
     * 2*2+1 = 5 is not below 5, the right slot's text and icon are hidden and its click listener
     * removed. Both branches set visibility and the listener, so each call fully decides the right
     * slot's state.
     */
    public void refreshChildItem(int groupPosition, int childPosition, boolean isLastChild, CalcItemViewHolder vh) {
        Calculator calculator = getCalculator(groupPosition ,childPosition * 2);
        vh.getLeftText().setText(calculator.getName());
        vh.getLeftIcon().setImageResource(calculator.getDrawableId());

        int size = ((CalcClassify) getGroup(groupPosition)).getCalculators().size();
        if(childPosition * 2 + 1 >= size){
            goneView(vh.getRightText());
            goneView(vh.getRightIcon());
            removeOnChildViewClickListener(vh.getRightLayout());
        }else {
            Calculator rightCalc = getCalculator(groupPosition ,childPosition * 2 + 1);
            vh.getRightText().setText(rightCalc.getName());
            vh.getRightIcon().setImageResource(rightCalc.getDrawableId());
            showView(vh.getRightText());
            showView(vh.getRightIcon());
            setOnChildViewClickListener(groupPosition, childPosition, vh.getRightLayout());
        }
        // The left slot always holds a calculator, because the row count never exceeds half the
        // size rounded up.
        setOnChildViewClickListener(groupPosition, childPosition, vh.getLeftLayout());

        // For corner shapes, a group of at most two calculators has one row, which takes the
        // single-row left and right shapes. Otherwise row 0 gets top corners, the row equal to
        // getLastChlidPosition gets bottom corners, and rows between get middle ones. For 3 or 4
        // calculators, rows 0 and 1 take top and bottom.
        if(childPosition == 0){
            if(size <= 2){
                setViewBackground(vh.getLeftLayout(),createItemBackground(SelectorItemDrawable.CornerPosition.ESingleLeft));
                setViewBackground(vh.getRightLayout(), createItemBackground(SelectorItemDrawable.CornerPosition.ESingleRight));
            }else {
                setViewBackground(vh.getLeftLayout(), createItemBackground(SelectorItemDrawable.CornerPosition.ETopLeft));
                setViewBackground(vh.getRightLayout(), createItemBackground(SelectorItemDrawable.CornerPosition.ETopRight));
            }
        } else if(childPosition == getLastChlidPosition(groupPosition)){
            setViewBackground(vh.getLeftLayout(), createItemBackground(SelectorItemDrawable.CornerPosition.EBottomLeft));
            setViewBackground(vh.getRightLayout(), createItemBackground(SelectorItemDrawable.CornerPosition.EBottomRight));
        }else {
            setViewBackground(vh.getLeftLayout(), createItemBackground(SelectorItemDrawable.CornerPosition.EMidLeft));
            setViewBackground(vh.getRightLayout(),createItemBackground(SelectorItemDrawable.CornerPosition.EMidRight));
        }
    }

    /**
     * Builds a fresh two-state background on each call. The pressed entry is added first because a
     * StateListDrawable uses the first state set that matches; the negated attribute matches
     * whenever the view is not pressed.
     */
    private StateListDrawable createItemBackground(SelectorItemDrawable.CornerPosition position) {
        StateListDrawable backStateList = new StateListDrawable();
        SelectorItemDrawable normal = new SelectorItemDrawable(position, false);
        SelectorItemDrawable pressed = new SelectorItemDrawable(position, true);
        backStateList.addState(new int[]{android.R.attr.state_pressed}, pressed);
        backStateList.addState(new int[]{-android.R.attr.state_pressed}, normal);
        return backStateList;
    }

    public void setViewBackground(View layout, Drawable background) {
    	ViewUtil.setBackgroundCompat(layout, background);
    }

    @Override
    public void onChildViewClick(int groupPosition, int childPosition, View v) {
        Intent intent = new Intent(getContext(), MultiCalcActivity.class);
        // The left half is identified by its view id; any other clicked view is taken as the right
        // half, index row*2+1.
        Calculator calculator = v.getId() == R.id.main_child_layout_left ? getCalculator(groupPosition ,childPosition * 2) : getCalculator(groupPosition ,childPosition * 2 + 1);
        intent.putExtra("MultiCalcParam", calculator);
        // Starting an activity from a context that is not an Activity requires the new-task flag,
        // and this launch goes through the adapter's context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
