/*
 * Callback for a change in a group's visibility; GroupFormItemsActivity registers itself on each
 * bound group.
 */
package lib.self.ex.formItem.group;

public interface GroupVisibilityListener {
	void onGroupVisibilityChanged(boolean showNotHide, int position);
}
