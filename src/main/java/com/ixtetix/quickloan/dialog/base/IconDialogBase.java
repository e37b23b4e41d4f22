/*
 * Base for two-button dialogs on the style3 layout that also show an image. Each subclass returns
 * the image's resource id from getLogoResId, along with the content, left and right texts. Unlike
 * the confirm and title bases, its constructor sets no dim amount.
 */
package com.ixtetix.quickloan.dialog.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtetix.quickloan.R;

import lib.hd.dialog.BaseDialog;

public abstract class IconDialogBase extends BaseDialog{

	public IconDialogBase(Context context) {
		super(context);
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.dialog_base_style3;
	}

	@Override
	public void initData() {
		
	}
	/**
	 * Filled by findViews; setViewsValue reads them, so it relies on findViews having run first.
	 */
	protected ImageView logoView;
	protected TextView contentView;
	protected TextView leftView;
	protected TextView rightView;
	@Override
	public void findViews() {
		logoView = (ImageView) findViewById(R.id.dialog_base_style3_iv_logo);
		contentView = (TextView) findViewById(R.id.dialog_base_style3_tv_content);
		leftView = (TextView)findViewById(R.id.dialog_base_style3_tv_left);
		rightView = (TextView)findViewById(R.id.dialog_base_style3_tv_right);
	}

	@Override
	public void setViewsValue() {
		logoView.setImageResource(getLogoResId());
		contentView.setText(getContentText());
		leftView.setText(getLeftText());
		rightView.setText(getRightText());

		rightView.setOnClickListener(this);
		leftView.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// The right button reports confirm and the left reports cancel, each after dismissing; a
		// null listener leaves just the dismissal.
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
	
	protected abstract int getLogoResId();
	
	protected abstract CharSequence getLeftText();

	protected abstract CharSequence getRightText();
	
	protected abstract CharSequence getContentText();
}
