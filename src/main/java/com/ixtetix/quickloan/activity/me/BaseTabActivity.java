/*
 * Abstract two-tab pager screen for subclasses that supply the pages. Swiping is turned off, so
 * the pager moves only when a tab is tapped. onClick keeps exactly one tab selected, matched to
 * the current page. A login_conflict global event sends the user to LoginActivity.
 */
package com.ixtetix.quickloan.activity.me;

import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.hd.notify.GlobalNotifier;

public abstract class BaseTabActivity extends BaseViewPagerActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_base_tab_viewpager;
    }

    @Override
    protected int getViewPagerResId() {
        return R.id.base_tab_viewpager;
    }

    private TextView leftTab;
    private TextView rightTab;

    private static final int LEFT_TAB_INDEX = 0;
    private static final int RIGHT_TAB_INDEX = 1;

    @Override
    public void findViews() {
        super.findViews();
        leftTab = (TextView) findViewById(R.id.base_tab_tv_left);
        rightTab = (TextView) findViewById(R.id.base_tab_tv_right);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        // With swiping off, the tab handlers in onClick are the only way to change page, so the
        // tabs' selected state cannot drift from the page.
        setPagerScrollable(false);
        // Keeps every page the adapter reports alive off-screen, so switching tabs does not
        // rebuild fragments.
        setOffscreenPageLimit(getCount());
        setCurrentItem(0, false);
        leftTab.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_tab_tv_left:
                setCurrentItem(LEFT_TAB_INDEX, false);
                // The other tab is cleared before this one is set, so only one tab ever shows as
                // selected.
                rightTab.setSelected(false);
                leftTab.setSelected(true);
                break;
            case R.id.base_tab_tv_right:
                setCurrentItem(RIGHT_TAB_INDEX, false);
                leftTab.setSelected(false);
                rightTab.setSelected(true);
                break;
        }
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent event, Object data) {
        switch (event){
            // Events other than login_conflict are ignored here.
            case login_conflict:
                startActivity(LoginActivity.class);
                break;
        }
    }
}
