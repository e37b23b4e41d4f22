/*
 * Draws segments as arcs along the upper half of a ring centred on the view's bottom edge.
 * addSegment and clear fill two parallel lists, and onDraw walks them in order.
 */
package com.ixtetix.quickloan.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import lib.self.resource.ResourceHelper;

/**
 * 费用构成半圆图：上半圆从左到右依次画出各段，每段的角度（0-180）和颜色由调用方给出
 */
public class HalfCircleView extends View
{
	/** 圆环宽度占视图宽度的比例 */
	private static final float RING_RATIO = 0.12f;

	/**
	 * sweeps and colors stay the same length, and index i of each describes one segment.
	 */
	private final ArrayList<Float> sweeps = new ArrayList<Float>();
	private final ArrayList<Integer> colors = new ArrayList<Integer>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public HalfCircleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * 追加一段，sweep 为角度，colorRes 为颜色资源
	 */
	public void addSegment(float sweep, int colorRes)
	{
		sweeps.add(sweep);
		colors.add(ResourceHelper.getColor(colorRes));
	}

	public void clear()
	{
		sweeps.clear();
		// Neither clear nor addSegment redraws, so a redraw must be requested after changing the
		// segments.
		colors.clear();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float ring = getWidth() * RING_RATIO;
		paint.setStrokeWidth(ring);
		// The radius keeps the stroke inside both half the width and the full height; a view 200
		// by 100 gives a ring of 24 and a radius of 88.
		float radius = Math.min(getWidth() / 2f, getHeight()) - ring / 2;
		float cx = getWidth() / 2f;
		float cy = getHeight();
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

		// Angle 180 is the left side and sweeps run clockwise over the top, so sweeps of 90 then
		// 90 meet at the top and end on the right.
		float start = 180;
		for (int i = 0; i < sweeps.size(); i++) {
			paint.setColor(colors.get(i));
			canvas.drawArc(oval, start, sweeps.get(i), false, paint);
			start += sweeps.get(i);
		}
	}
}
