/*
 * Time wheel popup that also shows a cancel button; pressing it zeroes the inherited mDate and
 * then finishes.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.view.View;
import android.widget.Button;

import com.ixtetix.calc.lib.R;

public class CancelableTimeWheelPopup extends TimeWheelPopup{

	private Button mCancelBtn;
	
	@Override
	public void findViews() {
		super.findViews();
		mCancelBtn = (Button) findViewById(R.id.cancel_btn_activity_time_wheel);
	}
	
	@Override
	public void setViewsValue() {
		super.setViewsValue();
		showView(mCancelBtn);
		mCancelBtn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// mDate is cleared before finish runs, so finish sees 0.
		mDate = 0;
		finish();
	}
	
}
