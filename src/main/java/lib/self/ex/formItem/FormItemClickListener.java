/*
 * Receives taps on a form item's sub-views, together with that item's index.
 */
package lib.self.ex.formItem;

import android.view.View;

public interface FormItemClickListener {
	void onItemClick(View v, int position);
}
