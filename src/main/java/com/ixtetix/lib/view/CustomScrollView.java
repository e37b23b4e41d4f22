/*
 * ScrollView that passes every scroll-position change to one optional listener after the platform
 * has handled it.
 */
package com.ixtetix.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
	// 声明接口回调变量
	private OnScrollListener listener;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 定义一个set方法，将要传进来的OnScrollListener对象与声明的接口变量绑定
	public void setOnScrollListener(OnScrollListener l) {
		this.listener = l;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (listener != null) {
			// The int offsets widen to float here: l and t are the new horizontal and vertical
			// scroll positions, and oldl and oldt are the previous ones.
			listener.onScrolled(l, t, oldl, oldt);
		}
	}

	// 定义ScrollView的滚动监听
	public interface OnScrollListener {
		public void onScrolled(float left, float top, float oldleft, float oldtop);
	}

}
