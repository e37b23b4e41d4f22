/*
 * Draws a single vertical divider line down the left edge of its bounds, using the app's divider
 * color and a stroke one scaled unit wide; the paint is set up once in the constructor and reused
 * by every draw.
 */
package com.ixtetix.quickloan.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;

import lib.self.util.DisplayUtil;
import lib.self.resource.ResourceHelper;
import lib.self.view.layout.ScaleUtils;

public class DividerDrawable extends Drawable
{
	
	private Paint paint = new Paint();
	
	private int strokeWidth;
	
	public DividerDrawable()
	{
		paint.setColor(ResourceHelper.getColor(R.color.divider));
        // One design unit is scaled to this screen and kept as whole pixels for the stroke width.
        strokeWidth = ScaleUtils.scaleToPx(1f, App.ct());
        paint.setStrokeWidth(strokeWidth);
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		DisplayUtil.enableAntiAlias(canvas);
		Rect bounds = getBounds();
		canvas.drawLine(bounds.left, bounds.top, bounds.left, bounds.bottom, paint);
	}
	
	@Override
	public void setAlpha(int alpha)
	{
		
	}
	
	@Override
	public void setColorFilter(ColorFilter cf)
	{
		
	}
	
	@Override
	public int getOpacity()
	{
		return 0;
	}
	
}
