/*
 * Shows a tip image and an optional tip text; tapping the text opens MainActivity and finishes the
 * host activity.
 */
package com.ixtetix.quickloan.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.MainActivity;

import lib.hd.base.BaseLazyFragment;

public class NewTipFragment extends BaseLazyFragment {
	
	private ImageView tipImage;
	private TextView tipText;
	
	private int tipImageRes;
	private boolean showTip;
	
	@Override
	protected boolean useLazyLoad() {
		return false;
	}

	@Override
	public void initData() {
	}

	@Override
	public int getContentViewId() {
		return R.layout.fragment_new_tip;
	}

	@Override
	public void initTitleBar() {
		getTitleBar().gone();
	}

	@Override
	public void findViews() {
		tipImage = (ImageView) findViewById(R.id.new_tip_iv);
		tipText = (TextView) findViewById(R.id.new_tip_tv);
	}

	@Override
	public void setViewsValue() {
		tipImage.setImageResource(tipImageRes);
		// showTip can only turn true, so the text is never hidden here.
		if( showTip ) {
			showView(tipText);
		}
		// The text is the only view given a click listener, so onClick needs no id check.
		tipText.setOnClickListener(this);
	}
	
	public void setTipImageRes(int res) {
		this.tipImageRes = res;
	}
	
	public void setShowTip(){
		this.showTip = true;
	}

	@Override
	public void onClick(View v) {
		startActivity(MainActivity.class);
		getActivity().finish();
	}
}
