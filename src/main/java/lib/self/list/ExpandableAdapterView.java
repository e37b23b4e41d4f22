/*
 * Extends the list contract with group and child operations for an ExpandableListView: expanding,
 * collapsing and toggling groups, selecting groups or children, reading group and child items,
 * per-group GroupAdapter access and a refresh of everything. The two click callbacks take the same
 * parameters as ExpandableListView's group and child click listeners and return a boolean, which
 * those listeners read as whether the click was handled.
 */
package lib.self.list;

import android.view.View;
import android.widget.ExpandableListView;
import lib.self.adapter.GroupAdapter;
import lib.self.adapter.interfaces.AdapterInterface;

public interface ExpandableAdapterView<T> extends AdapterViewContract<T> {

	public void setExpandAll(boolean expandAll);
	public void expandGroup(int groupPosition);
	public void selectChild(int position, int child);
	public T getGroupItem(int position);
	public boolean isGroupExpanded(int groupPosition);
    public void collapseGroup(int groupPosition);
    public void expandAll();
    public void collapseAll();
    public void selectGroup(int groupPosition);
    public void setOnCollapseCallback(GroupAdapter.OnItemClickListener callback);
    public void setOnExpandCallback(GroupAdapter.ListScrollHelper callback);
    public int getGroupViewType(int groupPosition);
    public void toggleGroup(int groupPosition);
    public Object getChildItem(int groupPosition, int childPosition);
    public GroupAdapter getExpandableAdapter(int groupPosition);
    public void refreshAll();
    public int getGroupCount();
    public AdapterInterface<T> getAdapterWrapper();
    
    public boolean onChildClickCallback(ExpandableListView parent, View v, int groupPosition, int childPosition, long id);
    public boolean onGroupClickCallback(ExpandableListView parent, View v, int groupPosition, long id);
}
