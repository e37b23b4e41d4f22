/*
 * A voice-recording row whose check passes. Each divider refresh also sets the example time label
 * to 120' and hands clicks from the right, middle and voice-middle layouts to setClickTo.
 */
package com.ixtetix.quickloan.form.item;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

/**
 * 录音
 */
public class VoiceFormItem extends FormItem {
	@Override
	public Enum getType() {
		return getType2();
	}

	@Override
	public FormItemType getType2() {
		return FormItemType.voice;
	}

	@Override
	public boolean check() {
		return true;
	}

	@Override
	protected void refreshLine(LoanItemHolder holder) {
		super.refreshLine(holder);
		holder.getExampleTimeText().setText("120'");
		setClickTo(holder.getRightLayout());
		setClickTo(holder.getMiddleLayout());
		setClickTo(holder.getVoiceMiddleLayout());
	}

}
