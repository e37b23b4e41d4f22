/*
 * Base for single-button message dialogs on the style2 layout; subclasses give the content and
 * button text.
 */
package com.ixtetix.quickloan.dialog.base;

import android.content.Context;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.hd.dialog.BaseDialog;

public abstract class MessageDialogBase extends BaseDialog{

	public MessageDialogBase(Context context) {
		super(context);
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.dialog_base_style2;
	}

	@Override
	public void initData() {
		
	}
	protected TextView contentView;
	protected TextView leftView;
	@Override
	public void findViews() {
		contentView = (TextView) findViewById(R.id.dialog_base_style1_tv_content);
		leftView = (TextView)findViewById(R.id.dialog_base_style1_tv_left);
	}

	@Override
	public void setViewsValue() {
		contentView.setText(getContentText());
		leftView.setText(getLeftText());
		// The one button is handed to setDismissClicker rather than to an onClick override, so
		// this base reports no button type to any listener.
		setDismissClicker(leftView);
	}
	
	protected abstract CharSequence getContentText();
	
	protected abstract CharSequence getLeftText();
	
}
