/*
 * Fragment pager for the guide pages. It tells the indicator to draw the same dot for every page
 * and not to loop, and getLoopCount simply reports the real page count because no page repeats.
 */
package com.ixtetix.quickloan.adapter;

import android.support.v4.app.FragmentManager;

import com.ixtetix.quickloan.R;

import lib.self.ex.instance.FragmentAdapter;
import lib.self.view.pageIndicator.IconPagerAdapter;

/**
 * The guide pages, with one dot per page in the indicator.
 */
public class TipPagerAdapter extends FragmentAdapter implements IconPagerAdapter {

    public TipPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getIconResId(int index) {
        return R.drawable.page_indicator_dot;
    }

    @Override
    public boolean isLoop() {
        return false;
    }

    @Override
    public int getLoopCount() {
        return getCount();
    }
}
