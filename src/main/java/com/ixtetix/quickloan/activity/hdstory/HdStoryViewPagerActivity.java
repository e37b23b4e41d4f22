/*
 * Shows two StrategyListFragment pages under a title bar that holds a two-segment tab control, and
 * keeps the tabs and the pager in step both ways. Picking a tab moves the pager through
 * setCurrentItem, and swiping a page moves the tab highlight in onPageSelected. findViews must run
 * before setViewsValue, because tabLayout is only assigned in findViews.
 */
package com.ixtetix.quickloan.activity.hdstory;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.strategy.StrategyListFragment;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.self.resource.ResourceHelper;
import lib.self.views.SegmentTabLayout;
import lib.self.views.SlidingTabLayout;

/**
 * 故事列表
 */
public class HdStoryViewPagerActivity extends BaseViewPagerActivity implements ViewPager.OnPageChangeListener, SlidingTabLayout.OnTabSelectListener {

    private SegmentTabLayout tabLayout;
    private String tabTitles[] = new String[]{"最新", "热门"};

    /**
     * These values are handed to StrategyListFragment.newInstance and are not page positions; the
     * pages sit at positions 0 and 1.
     */
    private final int latestTabIndex = 1, hotTabIndex = 2;

    @Override
    public void initTitleBar() {
        getTitleBar().addViewMid(inflate(R.layout.activity_hdstory_header, null), null);
        getTitleBar().setBackgroundColor(ResourceHelper.getColor(R.color.white));
        getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
    }

    @Override
    public void initData() {
        // The order of the add calls sets the page order, which must match the order of tabTitles
        // so that tab position and page position stay equal.
        add(StrategyListFragment.newInstance(latestTabIndex));
        add(StrategyListFragment.newInstance(hotTabIndex));
    }

    @Override
    public void findViews() {
        super.findViews();
        tabLayout = (SegmentTabLayout) findViewById(R.id.hdstory_layout_header);
    }

    @Override
    public void setViewsValue() {
        super.setViewsValue();
        tabLayout.setTabData(tabTitles);
        tabLayout.setOnTabSelectListener(this);
        getViewPager().addOnPageChangeListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
