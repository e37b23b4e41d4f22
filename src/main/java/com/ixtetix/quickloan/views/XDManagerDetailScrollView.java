/*
 * Adapts a compound scroll view to the manager detail screen by naming its header, middle and
 * bottom sections by view id, and by giving a height in pixels to keep at the top.
 */
package com.ixtetix.quickloan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;

import lib.self.view.layout.ScaleUtils;
import lib.self.views.CompoundScrollView;

public class XDManagerDetailScrollView extends CompoundScrollView
{

	public XDManagerDetailScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public XDManagerDetailScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public XDManagerDetailScrollView(Context context) {
		super(context);
	}

	@Override
	protected View getHeaderView() {
		return findViewById(R.id.xdmanager_detail_header);
	}

	@Override
	protected View getMidView() {
		return findViewById(R.id.xdmanager_detail_mid);
	}

	@Override
	protected View getBottomView() {
		return findViewById(R.id.xdmanager_detail_bottom);
	}

	@Override
	protected int getTopScrollKeepHeight() {
        // 52 design units scaled to this screen's pixels, recomputed on every call.
        return ScaleUtils.scaleToPx(52f, App.ct());
	}

}
