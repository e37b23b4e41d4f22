/*
 * Radio group that lays visible children out left to right and wraps to a new row when the next
 * child would pass the available width. onMeasure and onLayout walk the children with the same
 * wrapping rule, so both must change together.
 */
package com.ex.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FlowRadioGroup extends NestRadioGroup {

	public FlowRadioGroup(Context context) {
		super(context);
	}

	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int totalWidth = MeasureSpec.getSize(widthMeasureSpec);

		int tempMeasureWidth = 0;
		int tempMeasureHeight = 0;
		int lineCount = 0;

		View child = null;
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				// Zero specs mean unspecified, so each child takes its natural size whatever the
				// group's width.
				child.measure(0, 0);
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();

				tempMeasureWidth += childWidth;
				// Rows are taken as equal height: the height is the current child's height times
				// lineCount plus one, so the final value comes from the last visible child. For
				// example, width 300 with three 120x40 children gives 120, then 240, then 360 >
				// 300, which wraps to row 1 for a height of 80.
				tempMeasureHeight = (childHeight * lineCount) + childHeight;
				if (tempMeasureWidth > totalWidth) {
					lineCount++;
					tempMeasureHeight = (childHeight * lineCount) + childHeight;
					tempMeasureWidth = childWidth;
				}
			}
		}

		setMeasuredDimension(totalWidth, tempMeasureHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int childCount = getChildCount();
		final int totalWidth = r - l;

		int tempMeasureWidth = 0;
		int lineCount = 0;

		View child = null;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				int childWidth = child.getMeasuredWidth();
				int childHeight = child.getMeasuredHeight();

				tempMeasureWidth += childWidth;
				int tempMeasureHeight = (childHeight * lineCount) + childHeight;
				if (tempMeasureWidth > totalWidth) {
					lineCount++;
					tempMeasureHeight = (childHeight * lineCount) + childHeight;
					tempMeasureWidth = childWidth;
				}

				if (tempMeasureWidth > totalWidth) {
					// 单个子控件比整行还宽时占满整行
					child.layout(0, tempMeasureHeight - childHeight,
							totalWidth, tempMeasureHeight);
				} else {
					child.layout(tempMeasureWidth - childWidth,
							tempMeasureHeight - childHeight, tempMeasureWidth,
							tempMeasureHeight);
				}
			}
		}
	}
}
