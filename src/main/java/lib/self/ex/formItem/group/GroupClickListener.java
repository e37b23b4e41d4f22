/*
 * Receives taps on a child's sub-views, with that child's group index and child index.
 */
package lib.self.ex.formItem.group;

import android.view.View;

public interface GroupClickListener {
	void onChildClick(View v, int groupIndex, int childIndex);
}
