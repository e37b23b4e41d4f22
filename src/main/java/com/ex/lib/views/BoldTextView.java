/*
 * TextView that draws its text in fake bold by setting that flag on its own paint at construction.
 */
package com.ex.lib.views;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 使 TextView 文本加粗
 *
 */
public class BoldTextView extends TextView {

	public BoldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TextPaint tp = getPaint();
		tp.setFakeBoldText(true);
	}

}
