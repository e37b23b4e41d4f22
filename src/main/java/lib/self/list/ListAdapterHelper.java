/*
 * Extends the flat list helper for a grouped screen whose list view is a FloatingGroupListView and
 * whose adapter is a group adapter. findViews runs the base lookup and then keeps the same view
 * under the FloatingGroupListView type. setViewsValue replaces the base binding with group and
 * child click listeners that forward to the screen, then redraws. While expandAll is false, a
 * GroupExpandListener is the expand listener. setExpandAll and setOnExpandCallback swap that
 * listener, and refreshAll opens every group when expandAll is true.
 */
package lib.self.list;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import lib.self.adapter.GroupAdapter;
import lib.self.adapter.ListAdapter;
import lib.self.views.FloatingGroupListView;

/**
 * The list operations of a grouped list screen over its FloatingGroupListView and group adapter.
 * Unless all groups are to stay open, opening a group closes the others.
 */
public class ListAdapterHelper<T> extends ExpandableAdapterImpl<T> {

    /**
     * The same screen as the base contract, kept with the type that has the group callbacks.
     */
    private final ExpandableAdapterView<T> groupView;
    /**
     * The same view the base class looks up, under its own type. onDestroy sets it to null, so the
     * group methods here must not be called after that.
     */
    FloatingGroupListView listView;
    /**
     * False by default, so setViewsValue installs a GroupExpandListener.
     */
    private boolean expandAll = false;

    public ListAdapterHelper(ExpandableAdapterView<T> groupView) {
        super(groupView);
        this.groupView = groupView;
    }

    @Override
    public void findViews(View root, int listViewResId, View header, View footer, View empty) {
        super.findViews(root, listViewResId, header, footer, empty);
        // Runs after super.findViews, which has already added the header and footer rows to this
        // same view.
        listView = (FloatingGroupListView) root.findViewById(listViewResId);
    }

    /**
     * True until setAdapter is called or getAdapter has made an adapter.
     */
    public boolean needInitAdapter() {
        return adapter == null;
    }

    public void setAdapter(ListAdapter adapter) {
        // Setting it before setViewsValue means getAdapter returns it and the screen's initAdapter
        // is not called.
        this.adapter = adapter;
    }

    @Override
    public void setViewsValue() {
        // Replaces the base binding entirely: no item-click or long-click listeners are set here,
        // and the adapter must be an ExpandableListAdapter.
        listView.setAdapter((ExpandableListAdapter) getAdapter());
        ((ExpandableListAdapter) getAdapter()).registerDataSetObserver(new ChangeObserver(this));
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The screen's return value is the list's answer. True means the click is handled,
                // and the list does not expand or collapse the group itself.
                return groupView.onGroupClickCallback(parent, v, groupPosition, id);
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                return groupView.onChildClickCallback(parent, v, groupPosition, childPosition, id);
            }
        });
        // Installed only when groups are not all kept open.
        if (!expandAll) {
            listView.setOnGroupExpandListener(new GroupExpandListener(this));
        }
        if (!groupView.needDelayAddEmptyView()) {
            addEmptyViewIfNoNull();
        }
        // Ends with a redraw, and in expandAll mode every group is opened.
        refreshAll();
    }

    public FloatingGroupListView getListView() {
        return listView;
    }

    public void onDestroy() {
        listView = null;
    }

    private ExpandableListAdapter getGroupAdapter() {
        return (ExpandableListAdapter) getAdapter();
    }

    public GroupAdapter getExpandableAdapter(int groupPosition) {
        // The group position is not used; the whole adapter is returned.
        return (GroupAdapter) getAdapter();
    }

    public int getGroupCount() {
        return getGroupAdapter().getGroupCount();
    }

    public int getGroupViewType(int groupPosition) {
        return ((GroupAdapter) getAdapter()).getGroupType(groupPosition);
    }

    public T getGroup(int groupPosition) {
        // Reads the group through the flat getItem, at the same index.
        return getItem(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return getGroupAdapter().getChild(groupPosition, childPosition);
    }

    public boolean isGroupExpanded(int groupPosition) {
        return listView.isGroupExpanded(groupPosition);
    }

    public void expandGroup(int groupPosition) {
        listView.expandGroup(groupPosition);
    }

    public void collapseGroup(int groupPosition) {
        listView.collapseGroup(groupPosition);
    }

    public void toggleGroup(int groupPosition) {
        if (isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition);
        } else {
            expandGroup(groupPosition);
        }
    }

    public void expandAll() {
        // getGroupCount is read on each pass, so the loop covers groups 0 to count minus 1.
        for (int i = 0; i < getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    public void collapseAll() {
        for (int i = 0; i < getGroupCount(); i++) {
            listView.collapseGroup(i);
        }
    }

    /**
     * Keep every group open (true) or at most one (false).
     */
    public void setExpandAll(boolean expandAll) {
        this.expandAll = expandAll;
        // Before findViews there is no list yet. The flag still takes effect when setViewsValue
        // installs its listener. Passing null here also removes a wrapper set by
        // setOnExpandCallback, so its callback is no longer called.
        if (listView != null) {
            listView.setOnGroupExpandListener(expandAll ? null : new GroupExpandListener(this));
        }
    }

    /**
     * Redraws the list; with setExpandAll(true) every group is opened.
     */
    public void refreshAll() {
        // Redraws first, so expandAll sees the current group count.
        invalidate();
        if (expandAll) {
            expandAll();
        }
    }

    public void setOnCollapseCallback(final ListAdapter.OnItemClickListener callback) {
        // Needs findViews first. The callback gets only the group position.
        listView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                callback.onGroupCollapse(groupPosition);
            }
        });
    }

    public void setOnExpandCallback(final ListAdapter.ListScrollHelper callback) {
        // This wrapper replaces the expand listener set by setViewsValue or setExpandAll, and
        // keeps its own GroupExpandListener for the one-open mode.
        final ExpandableListView.OnGroupExpandListener closer = new GroupExpandListener(this);
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // expandAll is read at each expand, so the current mode decides whether
                // GroupExpandListener runs.
                if (!expandAll) {
                    closer.onGroupExpand(groupPosition);
                }
                callback.onGroupExpand(groupPosition);
            }
        });
    }
}
