/*
 * Fixed note row: whatever label is passed, it shows the calc_result_content_label string with its
 * first character in bold red.
 */
package com.ixtetix.calc.lib.resultModules;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.ixtetix.calc.lib.R;

import lib.self.resource.ResourceHelper;

public class NoteResultModule extends LabelResultModule {

	@Override
	protected void init() {
		// super.init must run first so mTvLabel is bound; setLabel(null) then fills in the fixed
		// text, because no caller supplies one.
		super.init();
		setLabel(null);
	}
	
	/**
	 * 忽略传入的内容，总是显示固定的提示文字，首字符标红加粗
	 */
	@Override
	public void setLabel(CharSequence label) {
		String labelTxt = ResourceHelper.getString(R.string.calc_result_content_label);
		SpannableString ss = new SpannableString(labelTxt);
		// Both spans cover index 0 to 1, so the resource string needs at least one character or
		// setSpan throws.
		ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		super.setLabel(ss);
	}
}
