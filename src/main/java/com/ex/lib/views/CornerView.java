/*
 * Relative layout that clips its children to a path and, when fillBackground is set, first paints
 * borderColor inside a border path. Attributes give the radius, edge width, border color and fill
 * flag, and the radius and width then pass through DensityUtil.toPixels. dispatchDraw uses the
 * paths, and a CornerPreDrawListener is attached to the view at construction.
 */
package com.ex.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ex.lib.ResourceIds.StyleableIds;
import com.ex.lib.utils.DensityUtil;
import com.ex.lib.utils.DeviceInfo;

public class CornerView extends RelativeLayout {

	Path clipPath;
	Path borderPath;
	RectF clipBounds;
	RectF contentBounds;

	boolean fillBackground;
	int cornerRadius;
	private int borderColor;
	int edgeWidth;

	private final static int defaultRadius = 5;
	private final static int defaultColor = Color.parseColor("#cccccc");

	public CornerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				StyleableIds.corner_view);

		cornerRadius = typedArray.getDimensionPixelOffset(0, -999);

		edgeWidth = typedArray.getDimensionPixelOffset(1, 1);

		borderColor = typedArray.getColor(2, defaultColor);

		fillBackground = typedArray.getBoolean(3, true);

		typedArray.recycle();
		
		cornerRadius = DensityUtil.toPixels(getContext(), cornerRadius,
				defaultRadius);
		edgeWidth = DensityUtil.toPixels(getContext(), edgeWidth,
				1);

		int deviceType = DeviceInfo.getType();
		if (deviceType == 14
				|| deviceType == 15) {
			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}

		initPath();
	}


	private void initPath() {
		clipPath = new Path();

		// Registered only while the observer is alive, because adding a listener to a dead
		// observer throws.
		if (getViewTreeObserver().isAlive()) {
			getViewTreeObserver().addOnPreDrawListener(
					new CornerPreDrawListener(this));
		}

	}

	@Override
	protected void dispatchDraw(Canvas canvas) {

		if (fillBackground) {
			// Each clip is wrapped in save and restoreToCount so the border clip does not narrow
			// the children's clip, and neither clip leaks into drawing after this view.
			int save = canvas.save();
			canvas.clipPath(borderPath);
			canvas.drawColor(borderColor);
			canvas.restoreToCount(save);
		}

		int save = canvas.save();
		canvas.clipPath(clipPath);
		super.dispatchDraw(canvas);
		canvas.restoreToCount(save);
	}

}
