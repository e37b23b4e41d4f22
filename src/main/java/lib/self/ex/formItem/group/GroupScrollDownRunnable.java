/*
 * When run, scrolls a GroupFormItemsActivity's scroll view to its bottom by reading its
 * package-private field directly.
 */
package lib.self.ex.formItem.group;

import android.view.View;

class GroupScrollDownRunnable implements Runnable
{
	final GroupFormItemsActivity activity;
	GroupScrollDownRunnable(GroupFormItemsActivity activity){
		this.activity = activity;
	}
	@Override
	public void run()
	{
		activity.scrollView.fullScroll(View.FOCUS_DOWN);
	}
}
