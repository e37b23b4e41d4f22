/*
 * Single-text row inflated from result_content_label_module; setLabel takes a CharSequence so that
 * NoteResultModule can pass styled text.
 */
package com.ixtetix.calc.lib.resultModules;

import android.widget.TextView;

import com.ixtetix.calc.lib.R;

public class LabelResultModule extends BaseResultModule {
	private TextView mTvLabel;

	@Override
	protected void findViews() {
		mTvLabel = (TextView) findViewById(R.id.result_content_label_tv);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.result_content_label_module;
	}
	
	public void setLabel(CharSequence label) {
		mTvLabel.setText(label);
	}

}
