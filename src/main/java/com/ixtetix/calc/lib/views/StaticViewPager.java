/*
 * A ViewPager that turns paging by touch off until setScollable(true) is called. While it is off,
 * both touch callbacks return false without reaching the pager, so swipes neither take touches
 * from child views nor turn pages.
 */
package com.ixtetix.calc.lib.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class StaticViewPager extends ViewPager {

	private boolean mScollable = false;

	public StaticViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mScollable ? super.onInterceptTouchEvent(ev) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return mScollable ? super.onTouchEvent(ev) : false;
	}

	public boolean isScollable() {
		return mScollable;
	}

	public void setScollable(boolean mScollable) {
		this.mScollable = mScollable;
	}

}
