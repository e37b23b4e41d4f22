/*
 * Draws a red dashed vertical line at x = 0 of the canvas, stacking dashes from the top down until
 * a dash starts at or below the bottom of the bounds.
 */
package com.ixtetix.quickloan.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class GridDrawable extends Drawable {
	
	private static final float STROKE_WIDTH = 1;//实线的宽度 
	private static final float INITIAL_OFFSET = 10;//虚线每段的长度 
	private static final float DASH_GAP = 6;//线间距 
	private Paint paint; 

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		canvas.drawColor(Color.TRANSPARENT);
		
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);//设置画笔的颜色 
		paint.setStyle(Paint.Style.STROKE);//设置空心  
		paint.setStrokeWidth(STROKE_WIDTH);//笔宽1像素   
		float startX = 0;
		float startY = 0;
		float stopX = 0;
		// INITIAL_OFFSET is used as the length of each dash and DASH_GAP as the space after it, so
		// each loop step moves both ends down by 16.
		float stopY = INITIAL_OFFSET;
		// With bounds.bottom 40 the loop draws dashes 0-10, 16-26 and 32-42; the last dash can run
		// past the bottom edge.
		while(startY < bounds.bottom) {
			canvas.drawLine(startX, startY, stopX, stopY, paint);//绘制线 
			startY += INITIAL_OFFSET + DASH_GAP;
			stopY += INITIAL_OFFSET + DASH_GAP;
		}
		
	}
	
	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}

}
