/*
 * Builds one equal-width TextView per title and colours them so the current one is filled; the
 * current index survives a rebuild of the titles.
 */
package lib.self.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of equal text segments of which one is selected.
 */
public class SegmentTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFFFF8800;

    int currentTab;
    SlidingTabLayout.OnTabSelectListener onTabSelectListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // SegmentTabClickListener reads the index from the tag.
            tab.setTag(i);
            tab.setOnClickListener(new SegmentTabClickListener(this));
            // Width 0 with weight 1 shares the row equally among all tabs.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Reapplies the stored index to the new tabs, so a rebuild keeps the choice.
        setCurrentTab(currentTab);
    }

    public void setCurrentTab(int position) {
        // The index is stored even when out of range, and then no tab looks selected; the selected
        // tab gets white text on the accent fill, the others accent text on no fill.
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
            tab.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
        }
    }

    public void setOnTabSelectListener(SlidingTabLayout.OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }
}
