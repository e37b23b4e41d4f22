/*
 * TextView that fakes letter spacing by inserting a no-break space between characters and scaling
 * each inserted space horizontally. The text as given is kept in text and returned by getText,
 * while the spaced spannable is what the view displays.
 */
package com.ex.lib.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class LetterSpacingTextView extends TextView {

	private float spacing;

	private CharSequence text;

	public LetterSpacingTextView(Context context) {
		super(context);
		init();
	}

	public LetterSpacingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LetterSpacingTextView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// text has no initializer, so a value stored by setText during the superclass constructor
		// survives; this only supplies empty text otherwise.
		if (text == null) text = "";
	}

	@Override
	public float getLetterSpacing() {
		return spacing;
	}

	@Override
	public void setLetterSpacing(float letterSpacing) {
		this.spacing = letterSpacing;
		applySpacing();
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		this.text = text != null ? text : "";
		applySpacing();
	}

	@Override
	public CharSequence getText() {
		return text;
	}

	private void applySpacing() {
		final StringBuilder builder = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			final String sub = text.subSequence(i, i + 1).toString();
			builder.append(sub);
			if (i + 1 < text.length()) {
				builder.append("\u00A0");
			}
		}
		final SpannableString finalText = new SpannableString(
				builder.toString());
		if (builder.toString().length() > 1) {
			for (int i = 1; i < builder.toString().length(); i += 2) {
				// Inserted spaces sit at odd indexes, so "ab" becomes a, space, b with the space
				// at 1; spacing 0 scales it to 0.1 of its width, and spacing 9 to full width.
				finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		super.setText(finalText, BufferType.SPANNABLE);
	}
}
