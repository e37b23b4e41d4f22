/*
 * Toggles edit mode of the selected-cities list by updating the button label, flipping multiFlag
 * and telling selectedAdapter to redraw in the new mode.
 */
package lib.hd.activity.city;

import android.view.View;

class CompleteEditClickListener implements View.OnClickListener {
	final CitiesListActivity.FocusHeader activity;
	CompleteEditClickListener(CitiesListActivity.FocusHeader activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// This test reads multiFlag before it is flipped below, so entering edit mode sets the
		// finish label and leaving it restores the delete label and calls invalidate.
		if (!activity.activity.multiFlag) {
			activity.activity.clearText.setText("完成");
		} else {
			activity.activity.clearText.setText("删除关注");
			activity.activity.invalidate();
		}
		activity.activity.multiFlag = !activity.activity.multiFlag;
		activity.activity.selectedAdapter.setEditMode(activity.activity.multiFlag);
		activity.activity.selectedAdapter.notifyDataSetChanged();
	}
}
