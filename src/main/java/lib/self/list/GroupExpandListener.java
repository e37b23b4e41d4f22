/*
 * When a group expands, walks every group index of the owner's list and collapses each other group
 * the owner reports as expanded, so opening one group closes the rest.
 */
package lib.self.list;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final ListAdapterHelper owner;

    GroupExpandListener(ListAdapterHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onGroupExpand(int groupPos) {
        for (int i = 0; i < owner.listView.getGroupCount(); i++) {
            // The just-expanded group is skipped; collapsing it here would undo the expansion that
            // fired this callback.
            if (i != groupPos && owner.isGroupExpanded(i)) {
                owner.collapseGroup(i);
            }
        }
    }

}
