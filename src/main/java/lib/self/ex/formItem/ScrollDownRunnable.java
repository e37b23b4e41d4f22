/*
 * When run, scrolls a FormItemsActivityEx's scroll view to its bottom by reading the
 * package-private field directly.
 */
package lib.self.ex.formItem;

import android.view.View;

class ScrollDownRunnable implements Runnable
{
	final FormItemsActivityEx activity;
	ScrollDownRunnable(FormItemsActivityEx activity){
		this.activity = activity;
	}
	@Override
	public void run()
	{
		activity.scrollView.fullScroll(View.FOCUS_DOWN);
	}
}
