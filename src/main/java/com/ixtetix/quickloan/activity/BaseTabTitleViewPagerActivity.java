/*
 * Puts a two-tab switch into the title bar of a view-pager screen and routes taps on those tabs to
 * the Callback methods. initTitleBar inflates the tab layout, adds it as the title bar's middle
 * view, sets the labels the subclass supplies and records both tabs in tabViews. setViewsValue
 * then marks the first entry of tabViews as selected, so initTitleBar must have run before it. A
 * tap on the left tab calls onSuccess and a tap on the right tab calls onFailure. Subclasses
 * provide the pages and the two labels.
 */
package com.ixtetix.quickloan.activity;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import lib.hd.activity.base.BaseViewPagerActivity;

public abstract class BaseTabTitleViewPagerActivity extends BaseViewPagerActivity implements Callback {
    protected TextView leftTab;
    protected TextView rightTab;
    private TabClickListener tabClickListener;
    List<View> tabViews;

    /**
     * One shared instance serves both tabs and picks the action by view id; a click from any other
     * id does nothing.
     */
    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.faqs_question_tv_left:
                    BaseTabTitleViewPagerActivity.this.onSuccess();
                    return;
                case R.id.tv_question_tv_right:
                    BaseTabTitleViewPagerActivity.this.onFailure();
                    return;
                default:
                    return;
            }
        }
    }

    protected abstract CharSequence getLeftTabText();

    protected abstract CharSequence getRightTabText();

    /**
     * Applies the same selected state to every view in the list it is given, not to the tabViews
     * field; an empty list leaves nothing changed.
     */
    protected void setTabsSelected(List<View> tabViews, boolean selected) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(selected);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        View inflate = getLayoutInflater().inflate(R.layout.titlebar_tab_view, null);
        getTitleBar().addMiddleView(inflate, null);
        this.leftTab = (TextView) inflate.findViewById(R.id.faqs_question_tv_left);
        this.rightTab = (TextView) inflate.findViewById(R.id.tv_question_tv_right);
        this.tabClickListener = new TabClickListener();
        this.leftTab.setOnClickListener(this.tabClickListener);
        this.rightTab.setOnClickListener(this.tabClickListener);
        this.leftTab.setText(getLeftTabText());
        this.rightTab.setText(getRightTabText());
        // Index 0 is the left tab and index 1 the right tab; setViewsValue relies on index 0 being
        // the left one.
        this.tabViews = new ArrayList();
        this.tabViews.add(this.leftTab);
        this.tabViews.add(this.rightTab);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        setPagerScrollable(true);
        // The offscreen limit is set to the page count, so it grows with the number of pages the
        // subclass adds.
        setOffscreenPageLimit(getCount());
        // The left tab starts selected. This needs tabViews to have been filled by initTitleBar,
        // or the next line meets a null list.
        setOnPageChangeListener(new TabPageChangeListener(this));
        (this.tabViews.get(0)).setSelected(true);
    }
}
