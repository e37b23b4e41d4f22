/*
 * Adapts a list of calculator categories to an expandable list in which each group is one category
 * and each child row packs up to four calculators. getChildrenCount turns a category's size into a
 * row count, refreshChildItem fills a row's four slots and shows or hides them, and
 * onChildViewClick maps a tapped slot back to its calculator with the same childPosition * 4 +
 * slot arithmetic. Every slot that is hidden also has its click listener removed, so a recycled
 * row does not carry a listener onto an empty slot.
 */
package com.ixtetix.quickloan.calc.holder;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.activity.MultiCalcActivity;
import com.ixtetix.calc.lib.bean.CalcClassify;
import com.ixtetix.calc.lib.bean.Calculator;
import com.ixtetix.quickloan.R;

import java.util.ArrayList;

import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ExpandableListDelegate;

public class CalcListAdapter extends GroupAdapter {

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCalculator(groupPosition, childPosition);
    }

    @Override
    public ExpandableListDelegate initViewHolder(View convertView) {
        return createViewHolder(convertView);
    }

    @Override
    public void refreshChildView(int groupPosition, int childPosition, boolean isLastChild, ExpandableListDelegate holder) {
        refreshChildItem(groupPosition, childPosition, isLastChild, (ToolsViewHolder) holder);
    }

    @Override
    public void refreshGroupView(int groupPosition, boolean isExpanded, ExpandableListDelegate holder) {
        refreshGroupItem(groupPosition, isExpanded, (ToolsViewHolder) holder);

    }

    @Override
    public int getGroupConvertViewResId() {
        return R.layout.activity_tools_father_item;
    }

    public ToolsViewHolder createViewHolder(View convertView) {
        return new ToolsViewHolder(convertView);
    }

    /**
     * Group 0's header layout is set gone, so the first category's rows appear without a visible
     * header; every other group shows it. The arrow image follows isExpanded: pointing down when
     * collapsed and up when expanded.
     */
    public void refreshGroupItem(int groupPosition, boolean isExpanded, ToolsViewHolder holder) {
        CalcClassify clac = (CalcClassify) getGroup(groupPosition);
        if (groupPosition == 0) {
            goneView(holder.getToolsFatherLayout());
        } else {
            showView(holder.getToolsFatherLayout());
        }
        if (!isExpanded) {
            holder.getToolsFatherImage().setImageResource(R.mipmap.tools_father_item_arrows_down);
        } else {
            holder.getToolsFatherImage().setImageResource(R.mipmap.tools_father_item_arrows_up);
        }
        holder.getToolsFatherName().setText(clac.getName());
    }

    @Override
    public int getChildConvertViewResId() {
        return R.layout.activity_tools_son_item;
    }

    /**
     * Row r covers indices 4r to 4r+3 and bg is the category's size. Each further slot is shown
     * only when the slot before it was, so visibility cascades. Example: with 10 calculators, row
     * 2 starts at index 8; index 9 < 10 fills slot two, while po1 = 10 is not < 10, so slots three
     * and four are hidden and lose their listeners.
     */
    public void refreshChildItem(int groupPosition, int childPosition, boolean isLastChild, ToolsViewHolder holder) {
        // 每行最多四个计算器，后三个按数量显示或隐藏
        Calculator calc = getCalculator(groupPosition, childPosition * 4);
        holder.getMainChildTextOne().setText(calc.getName());
        holder.getMainChildImageOne().setImageResource(calc.getDrawableId());
        int bg = ((CalcClassify) getGroup(groupPosition)).getCalculators().size();
        int po1 = childPosition * 4 + 2;
        int po2 = childPosition * 4 + 3;
        if (childPosition * 4 + 1 < bg) {
            Calculator calc1 = getCalculator(groupPosition, childPosition * 4 + 1);
            holder.getMainChildTextTwo().setText(calc1.getName());
            holder.getMainChildImageTwo().setImageResource(calc1.getDrawableId());
            showView(holder.getMainChildLayoutTwo());
            setOnChildViewClickListener(groupPosition, childPosition, holder.getMainChildLayoutTwo());
            if (po1 < bg) {
                Calculator calc2 = getCalculator(groupPosition, childPosition * 4 + 2);
                holder.getMainChildTextThree().setText(calc2.getName());
                holder.getMainChildImageThree().setImageResource(calc2.getDrawableId());
                showView(holder.getMainChildLayoutThree());
                setOnChildViewClickListener(groupPosition, childPosition, holder.getMainChildLayoutThree());
                if (po2 < bg) {
                    Calculator calc3 = getCalculator(groupPosition, childPosition * 4 + 3);
                    holder.getMainChildTextFour().setText(calc3.getName());
                    holder.getMainChildImageFour().setImageResource(calc3.getDrawableId());
                    showView(holder.getMainChildLayoutFour());
                    setOnChildViewClickListener(groupPosition, childPosition, holder.getMainChildLayoutFour());
                } else {
                    hideView(holder.getMainChildLayoutFour());
                    removeOnChildViewClickListener(holder.getMainChildLayoutFour());
                }
            } else {
                hideView(holder.getMainChildLayoutThree());
                removeOnChildViewClickListener(holder.getMainChildLayoutThree());
                hideView(holder.getMainChildLayoutFour());
                removeOnChildViewClickListener(holder.getMainChildLayoutFour());
            }
        } else {
            hideView(holder.getMainChildLayoutTwo());
            removeOnChildViewClickListener(holder.getMainChildLayoutTwo());
            hideView(holder.getMainChildLayoutThree());
            removeOnChildViewClickListener(holder.getMainChildLayoutThree());
            hideView(holder.getMainChildLayoutFour());
            removeOnChildViewClickListener(holder.getMainChildLayoutFour());
        }
        // Slot one is filled and made clickable in every row, which holds because getChildrenCount
        // creates row r only while index 4r is still inside the list.
        setOnChildViewClickListener(groupPosition, childPosition, holder.getMainChildLayoutOne());
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int size = ((CalcClassify) getGroup(groupPosition)).getCalculators().size();
        return size % 4 == 0 ? size / 4 : size / 4 + 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // These ids repeat across groups, since they are just the row position within a group.
        return childPosition;
    }

    /**
     * Throws IndexOutOfBoundsException when the index lies beyond the category's list.
     */
    public Calculator getCalculator(int groupPosition, int childPosition) {
        CalcClassify calcClassify = (CalcClassify) getGroup(groupPosition);
        ArrayList<Calculator> calculatorGroup = calcClassify.getCalculators();
        return calculatorGroup.get(childPosition);
    }

    @Override
    public void onChildViewClick(int groupPosition, int childPosition, View v) {
        // Any view id other than slots one, two and three falls through to slot four, offset 3.
        Intent intent = new Intent(getContext(), MultiCalcActivity.class);
        Calculator calculator;

        if(v.getId() == R.id.main_child_layout_one){
            calculator = getCalculator(groupPosition, childPosition * 4 + 0);
        }else if(v.getId() == R.id.main_child_layout_two){
            calculator = getCalculator(groupPosition, childPosition * 4 + 1);
        }else {
            if(v.getId() == R.id.main_child_layout_three){
                calculator = getCalculator(groupPosition, childPosition * 4 + 2);
            }else {
                calculator = getCalculator(groupPosition, childPosition * 4 + 3);
            }
        }
        // The name check chooses between opening a web page through ToolsNavigator and launching
        // MultiCalcActivity with the calculator as MultiCalcParam.
        if ("".equals(calculator.getName())) {
            ToolsNavigator.openWebView(getContext(),"");
        } else {
            intent.putExtra("MultiCalcParam", calculator);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when getContext is not an Activity
            // context, which Android otherwise rejects.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
