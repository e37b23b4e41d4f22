package com.ixtetix.quickloan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ex.lib.ex.ExConfig;
import com.ex.lib.util.density.DensityUtil;
import com.ex.lib.views.CompoundScrollView;
import com.ixtetix.quickloan.R;

public class FAQsMainScrollView extends CompoundScrollView {

	public FAQsMainScrollView(Context act, AttributeSet attrs) {
		super(act, attrs);
	}

	@Override
	protected View getTopLayout() {
		return this.findViewById(R.id.faqs_main_layout_top);
	}

	@Override
	protected View getMiddleLayout() {
		return this.findViewById(R.id.faqs_main_layout_middle);
	}

	@Override
	protected View getBottomLayout() {
		return this.findViewById(R.id.faqs_main_layout_bottom);
	}

	@Override
	protected int getTopScrollKeepHeight(){
		return DensityUtil.dip2px((float) ExConfig.ScrollConfig.getTopKeepHeightDp(), this.getContext());
	}
	
}
