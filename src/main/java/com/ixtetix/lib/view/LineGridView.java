/*
 * GridView that draws divider lines over its cells after the children are drawn. It takes the
 * column count from the first child's width. Each cell then gets a bottom line, a right line or
 * both, depending on its position. The empty slots of a short last row get extra right lines.
 */
package com.ixtetix.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.ixtetix.lib.ResourceIds;

// 在单元格之间绘制分隔线的 GridView
public class LineGridView extends GridView
{
	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View localView = getChildAt(0);
		// With no child, or with a zero-width first child, no column count can be derived and
		// nothing extra is drawn.
		if (localView == null || localView.getWidth() == 0) {
			return;
		}
		// Example: a grid 300 px wide with 100 px cells gives 3 columns, and a width of 350 px
		// still gives 3.
		int column = getWidth() / localView.getWidth();
		int childCount = getChildCount();
		Paint localPaint = new Paint();
		localPaint.setStyle(Paint.Style.STROKE);
		localPaint.setColor(getContext().getResources().getColor(ResourceIds.Color2.divider));
		for (int index = 0; index < childCount; index++) {
			View cellView = getChildAt(index);

			// Cells in the last column get only a bottom line, so no right line is drawn at the
			// grid's right edge.
			if ((index + 1) % column == 0) { // 最后一列只画底部横线
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
						cellView.getBottom(), localPaint);
			} else if ((index + 1) > (childCount - (childCount % column))) { // 未填满的最后一行只画右侧竖线
				canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
						cellView.getBottom(), localPaint);
			} else { // 其他情况
				canvas.drawLine(cellView.getRight(), cellView.getTop(), cellView.getRight(),
						cellView.getBottom(), localPaint);
				canvas.drawLine(cellView.getLeft(), cellView.getBottom(), cellView.getRight(),
						cellView.getBottom(), localPaint);
			}

		}
		//判断最后一行的空白格是否需要补充竖线
		if (childCount % column != 0) { //除不尽
			//为最后一行每个空白格补充右侧竖线
			for (int j = 0; j < (column - childCount % column); j++) {
				View lastView = getChildAt(childCount - 1);
				canvas.drawLine(lastView.getRight() + lastView.getWidth() * j, lastView.getTop(),
						lastView.getRight() + lastView.getWidth() * j, lastView.getBottom(), localPaint);
			}
		}
	}


}
