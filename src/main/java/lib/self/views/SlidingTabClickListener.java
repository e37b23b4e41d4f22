/*
 * Finds a clicked tab's position in the layout's tab container and moves the ViewPager to it,
 * calling onTabSelect for a new page or onTabReselect for the current one.
 */
package lib.self.views;

import android.view.View;

class SlidingTabClickListener implements View.OnClickListener {

    final SlidingTabLayout layout;

    SlidingTabClickListener(SlidingTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        int indexOfChild = this.layout.tabsContainer.indexOfChild(view);
        // Views not in the container give -1 and are ignored.
        if (indexOfChild != -1) {
            if (this.layout.viewPager.getCurrentItem() != indexOfChild) {
                this.layout.viewPager.setCurrentItem(indexOfChild);
                if (this.layout.onTabSelectListener != null) {
                    this.layout.onTabSelectListener.onTabSelect(indexOfChild);
                    return;
                }
                return;
            }
            if (this.layout.onTabSelectListener != null) {
                this.layout.onTabSelectListener.onTabReselect(indexOfChild);
            }
        }
    }
}
