/*
 * On each group expansion, collapses every other expanded group from index 1 upward via
 * toggleGroup; group 0 is excluded from the loop, so it can stay open beside the newly expanded
 * group.
 */
package com.ixtetix.quickloan.calc.holder;

import android.widget.ExpandableListView;

class ToolsGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final ToolsFragment fragment;

    ToolsGroupExpandListener(ToolsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 1; i < fragment.getGroupCount(); i++) {
            if (i == groupPosition) {
                continue;
            }
            if (fragment.isGroupExpanded(i)) {
                fragment.toggleGroup(i);
            }
        }

    }
}
