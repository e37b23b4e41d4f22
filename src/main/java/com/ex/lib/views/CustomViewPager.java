/*
 * ViewPager whose paging can be switched off with setScollable; while off, it neither intercepts
 * nor handles touch events.
 */
package com.ex.lib.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 
 * 可滑动开关的Viewpager ，<br/>
 * setScollable(true)viewpager可滑动<br/>
 * setScollable(false)viewpager不可滑动<br/>
 *
 */

public class CustomViewPager extends ViewPager {

	private boolean scrollable = true;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// 如果不能滑动，则不拦截事件
		return scrollable ? super.onInterceptTouchEvent(event) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false while disabled reports the event as unhandled, so the pager never drags
		// and the touch is left to other views.
		return scrollable ? super.onTouchEvent(event) : false;
	}

	public boolean isScrollable() {
		return scrollable;
	}

	public void setScollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

}
