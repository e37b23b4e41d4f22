/*
 * Shows a confirmation dialog with yes and no views. The no view is handed to the base class as a
 * dismiss clicker. A click on the yes view goes through onClick to an optional listener as EYes.
 */
package com.ixtetix.calc.lib.dialog;

import android.content.Context;
import android.view.View;

import com.ixtetix.calc.lib.R;

import lib.self.ex.dialog.DialogEx;

public class AlertDialog extends DialogEx {
	
	public enum TDialogClickEvent {
		EYes
	}
	
	
	public interface OnDialogClickListener {
		public void onDialogClick(TDialogClickEvent e);
	}
	
	private OnDialogClickListener mListener;
	
	private View mTvNo;
	private View mTvYes;
	
	public AlertDialog(Context context) {
		super(context);
	}

	@Override
	public int getContentViewId() {
		return R.layout.dialog_cancel_edit;
	}

	@Override
	public void initData() {
	}

	@Override
	public void findViews() {
		mTvNo = findViewById(R.id.alert_dialog_tv_no);
		mTvYes = findViewById(R.id.alert_dialog_tv_yes);
		
		
	}

	@Override
	public void setViewsValue() {
		mTvYes.setOnClickListener(this);
		
		setDimAmount(0.3f);
		// The no view gets no click listener here; what happens when it is tapped is left to the
		// base class's dismiss clicker.
		setDismissClicker(mTvNo);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(mTvYes)) {
			// If no listener is registered, a yes click produces no event from this class.
			if (mListener != null) {
				mListener.onDialogClick(TDialogClickEvent.EYes);
			}
		}
	}

	
	public void setOnDialogClickListener(OnDialogClickListener mListener) {
		this.mListener = mListener;
	}
	
	
}
