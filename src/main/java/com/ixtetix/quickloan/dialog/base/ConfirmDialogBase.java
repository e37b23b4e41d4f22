/*
 * Base for two-button confirmation dialogs on the style1 layout, with the background dimmed to
 * 0.8. Subclasses supply the content, left and right texts. findViews must run before
 * setViewsValue, which fills those texts and routes both buttons to onClick.
 */
package com.ixtetix.quickloan.dialog.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.hd.dialog.BaseDialog;

public abstract class ConfirmDialogBase extends BaseDialog {

	public ConfirmDialogBase(Context context) {
		super(context);
		setDimAmount(0.8F);
	}

	@Override
	public int getContentViewId() {
		return R.layout.dialog_base_style1;
	}

	@Override
	public void initData() {

	}

	protected TextView contentView;
	protected TextView leftView;
	protected TextView rightView;

	@Override
	public void findViews() {
		contentView = (TextView) findViewById(R.id.dialog_base_style1_tv_content);
		leftView = (TextView) findViewById(R.id.dialog_base_style1_tv_left);
		rightView = (TextView) findViewById(R.id.dialog_base_style1_tv_right);
	}

	@Override
	public void setViewsValue() {
		contentView.setText(getContentText());
		leftView.setText(getLeftText());
		rightView.setText(getRightText());
		
		rightView.setOnClickListener(this);
		leftView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Either button dismisses the dialog first and then reports to the listener, right as
		// confirm and left as cancel; with no listener set, a click only closes the dialog.
		if (v.equals(rightView)) {
			dismiss();
			if (listener != null) {
				listener.onButtonClick(ButtonType.confirm);
			}
		} else if (v.equals(leftView)) {
			dismiss();
			if (listener != null) {
				listener.onButtonClick(ButtonType.cancel);
			}
		}
	}

	protected abstract CharSequence getLeftText();

	protected abstract CharSequence getRightText();

	protected abstract CharSequence getContentText();
}
