/*
 * Handles a click on the floating group by posting the list's onClickAction after the system
 * pressed-state duration, so the pressed look can show before the action runs.
 */
package lib.self.views;

import android.view.View;
import android.view.ViewConfiguration;

class GroupClickDelayListener implements View.OnClickListener {

    final FloatingGroupListView listView;

    GroupClickDelayListener(FloatingGroupListView view) {
        this.listView = view;
    }

    @Override
    public void onClick(View view) {
        this.listView.postDelayed(this.listView.onClickAction, ViewConfiguration.getPressedStateDuration());
    }
}
