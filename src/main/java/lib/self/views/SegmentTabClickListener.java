/*
 * Switches a SegmentTabLayout to the tab whose tag was clicked and tells the select listener;
 * clicking the current tab only reports a reselect.
 */
package lib.self.views;

import android.view.View;

class SegmentTabClickListener implements View.OnClickListener {

    final SegmentTabLayout layout;

    SegmentTabClickListener(SegmentTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Each tab view must carry its index as an Integer tag, or this cast fails.
        int intValue = ((Integer) view.getTag()).intValue();
        if (this.layout.currentTab != intValue) {
            this.layout.setCurrentTab(intValue);
            if (this.layout.onTabSelectListener != null) {
                this.layout.onTabSelectListener.onTabSelect(intValue);
            }
        } else if (this.layout.onTabSelectListener != null) {
            this.layout.onTabSelectListener.onTabReselect(intValue);
        }
    }
}
