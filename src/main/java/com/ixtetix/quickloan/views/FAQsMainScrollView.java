/*
 * Scroll view for the FAQ main screen that hands its top, middle and bottom sections, found by id
 * among its own children, to the compound scroll base class.
 */
package com.ixtetix.quickloan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixtetix.quickloan.R;

import lib.self.ex.config.ScreenInsets;
import lib.self.util.DisplayUtil;
import lib.self.views.CompoundScrollView;

public class FAQsMainScrollView extends CompoundScrollView {

	public FAQsMainScrollView(Context act, AttributeSet attrs) {
		super(act, attrs);
	}

	@Override
	protected View getHeaderView() {
		return this.findViewById(R.id.faqs_main_layout_top);
	}

	@Override
	protected View getMidView() {
		return this.findViewById(R.id.faqs_main_layout_middle);
	}

	@Override
	protected View getBottomView() {
		return this.findViewById(R.id.faqs_main_layout_bottom);
	}

	@Override
	protected int getTopScrollKeepHeight(){
		// The title bar height is in dp and is converted to pixels for this context's density;
		// e.g. 48 dp at density 2.0 gives 96 px.
		return DisplayUtil.dpToPxInt(ScreenInsets.getTitleBarHeight(), this.getContext());
	}
	
}
