/*
 * Draws divider lines over a GridView's cells after its children are drawn, styled by layout
 * attributes. dispatchDraw sizes the grid from the first child, assuming every cell matches it,
 * and either outlines every cell slot or only the filled cells. onMeasure lets the grid take its
 * full content height.
 */
package lib.hd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import lib.hd.AppResources;
import lib.self.resource.ResourceHelper;

public class LineGridView extends GridView {
	
	private static final String TAG = LineGridView.class.getSimpleName();
	
	private int color;
	private int strokeWidth;
	private boolean drawAll;

	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Defaults are a 1 pixel line, drawAll off and the divider color; the TypedArray is
		// recycled right after reading.
		TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.styleable.line_gridview);
		strokeWidth = attributes.getInt(AppResources.styleable.line_gridview_line_stroke_width, 1);
		drawAll = attributes.getBoolean(AppResources.styleable.line_gridview_line_drawAll, false);
		color = attributes.getColor(AppResources.styleable.line_gridview_line_stroke_color, 
				ResourceHelper.getColor(AppResources.color.divider));
		attributes.recycle();
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		
		super.dispatchDraw(canvas);
		
		// With no children there is no first cell to divide by, so nothing is drawn.
		if (getChildCount() > 0) {
			
			View localView = getChildAt(0);
			int width = localView.getWidth();
			// rows is the number of cells across and columns the number of cell lines: a 300 wide
			// grid of 100 wide cells with 7 children gives rows 3 and columns 3.
			int rows = getWidth() / width;
			int columns;
			int childCount = getChildCount();
			
			if (childCount % rows == 0) {
				columns = childCount / rows;
			} else {
				columns = childCount / rows + 1;
			}
			
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strokeWidth);
			paint.setColor(color);
			
			canvas.drawLine(0, 0, 0, getHeight(), paint);	// 左竖线
			
			if (drawAll) {
				
				canvas.drawLine(0, 0, getWidth(), 0, paint);		// 上横线
				canvas.drawLine(getWidth() - strokeWidth, 0, getWidth() - strokeWidth, getHeight(), 
						paint);	// 右竖线
				
				// 画横线
				for (int x = 0; x < columns; x ++) {
					canvas.drawLine(0, (x + 1) * localView.getHeight() - strokeWidth, getWidth(), 
							(x + 1) * localView.getHeight() - strokeWidth, paint);
				}
				
				// 画竖线
				for (int y = 0; y < rows - 1; y ++) {
					canvas.drawLine((y + 1) * localView.getWidth() - strokeWidth, 0, 
							(y + 1) * localView.getWidth() - strokeWidth, getHeight(), paint);
				}
			
			} else {
				
				// With fewer children than fit across, the top line only spans the filled cells.
				if (childCount < rows) {
					canvas.drawLine(0, 0, localView.getWidth() * childCount, 0, paint);
							// 上横线
				} else {
					canvas.drawLine(0, 0, getWidth(), 0, paint);	// 上横线
				}
				
				// The right edge runs full height only when the last cell line is full; otherwise
				// it stops at the top of that line.
				if ((columns * rows) == childCount)
					canvas.drawLine(getWidth() - strokeWidth, 0, getWidth() - strokeWidth, getHeight(), 
							paint);// 右竖线
				else
					canvas.drawLine(getWidth() - strokeWidth, 0, getWidth() - strokeWidth, 
							getHeight() - localView.getHeight(), paint);		// 右竖线
				
				for (int y = 0; y < columns; y ++) {
					
					if (((y + 1) == columns) && ((rows * columns) > childCount)) {
						
						// For 7 children at 3 across, temp is 1, so the last bottom line spans one
						// cell width.
						int temp = childCount % rows;
						
						canvas.drawLine(0, (y + 1) * localView.getHeight() - strokeWidth, temp * localView.getWidth(), 
								(y + 1) * localView.getHeight() - strokeWidth, paint);
								// 横线
						
					} else {
						
						canvas.drawLine(0, (y + 1) * localView.getHeight() - strokeWidth, getWidth(), 
								(y + 1) * localView.getHeight() - strokeWidth, paint);
								// 横线
					}
				}
				
				for (int x = 0; x < rows - 1; x ++) {
					
					if ((rows * columns) == childCount) {
						
						canvas.drawLine((x + 1) * localView.getWidth() - strokeWidth, 0, 
								(x + 1) * localView.getWidth() - strokeWidth, getHeight(), paint);	
								// 竖线
					} else {
						
						// In a partial last line, separators right of a filled cell run full
						// height and the others stop at the top of the last line.
						if (((childCount % rows) > 0) && (x < (childCount % rows))) {
							
							canvas.drawLine((x + 1) * localView.getWidth() - strokeWidth, 0, 
									(x + 1) * localView.getWidth() - strokeWidth, getHeight(), paint);
						
						} else {

							canvas.drawLine((x + 1) * localView.getWidth() - strokeWidth, 0, 
									(x + 1) * localView.getWidth() - strokeWidth, 
									(columns - 1) * localView.getHeight(), paint);
						}
					}
				}
			}
		}
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// Measuring height as AT_MOST with the largest size a MeasureSpec can hold makes the grid
		// lay out every cell line instead of scrolling.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
