/*
 * Shows an amount as text and can count it up from zero. With useAnim set, setText keeps the
 * number as the target and shows 0 or 0.00. startAnim then drives NumberAnimator with this view as
 * its adapter: interpolate computes each step from the timer's progress, and updateView formats
 * the step and sets it. Callers need setUseAnim(true), then setText, then startAnim.
 */
package com.ex.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ex.lib.anim.TickTimer;
import com.ex.lib.ex.callback.AnimatedValueAdapter;
import com.ex.lib.tools.DoubleFormat;
import com.ex.lib.tools.NumberAnimator;
import com.ex.lib.tools.NumberCheck;
import com.ex.lib.tools.ObjectFormat;
import com.ex.lib.tools.TextUtil;

public class MoneyTextView extends AutoScaleTextView implements AnimatedValueAdapter<Object> {
	private static final int ANIM_STEPS = 50;
	private static final long ANIM_DURATION = 700;

	private enum AmountKind {
		None, Integer, Decimal
	}

	private TickTimer animator;
	private CharSequence animText;
	private boolean useAnim;
	private AmountKind kind;
	private int doubleLimit = 2;

	public MoneyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initState();
	}

	public MoneyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initState();
	}

	public MoneyTextView(Context context) {
		super(context);
		initState();
	}

	@Override
	public void setDisplayText(String text) {
		super.setDisplayText(TextUtil.normalize(text));
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (useAnim) {
			// Keep the target value and show zero until the animation runs
			animText = text;
			kind = classify(text.toString());
			// Text that is neither integer nor decimal is shown as is and turns animation off, so
			// startAnim does nothing for it.
			if (kind == AmountKind.None) {
				super.setText(TextUtil.normalize(text.toString()), type);
				useAnim = false;
				animText = null;
			} else if (kind == AmountKind.Decimal) {
				super.setText("0.00", type);
			} else if (kind == AmountKind.Integer) {
				super.setText("0", type);
			}
		} else {
			super.setText(text == null ? "" : TextUtil.normalize(text.toString()), type);
		}
	}

	private void initState() {
		animText = null;
		useAnim = false;
		kind = AmountKind.None;
		animator = new TickTimer();
		// The one timer is started here with ANIM_DURATION and linear easing, and it is handed to
		// each NumberAnimator that startAnim creates.
		animator.start(ANIM_DURATION, TickTimer.Easing.ELinear, 0);
	}

	public void setUseAnim(boolean useAnim) {
		this.useAnim = useAnim;
	}

	public boolean isUseAnim() {
		return useAnim;
	}

	public void startAnim() {
		if (useAnim) {
			// Cleared first because updateView sets text on this view; with useAnim still on, each
			// step would be stored as a new target instead of shown.
			useAnim = false;
		}
		if (kind == AmountKind.Integer) {
			new NumberAnimator().animate(this, 0, Integer.parseInt(animText
					.toString()), ANIM_STEPS, animator, this);
		} else if (kind == AmountKind.Decimal) {
			new NumberAnimator().animate(this, 0d, Double
					.parseDouble(animText.toString()), ANIM_STEPS, animator,
					this);
		}
	}

	@Override
	public void updateView(View valueView, Object newValue) {
		String text = null;
		if (newValue instanceof Double) {
			Double d = (Double) newValue;
			text = DoubleFormat.format(d.doubleValue(), doubleLimit);
		} else {
			text = ObjectFormat.format(newValue);
		}
		((TextView) valueView).setText(text);

	}

	@Override
	public Object interpolate(Object from, Object to, TickTimer timer) {
		if (to instanceof Double) {
			// Decimals are not rounded here: 0 to 12.5 at progress 0.5 gives 6.25, which
			// updateView passes to DoubleFormat with doubleLimit.
			return ((Double) from).doubleValue()
					+ (((Double) to).doubleValue() - ((Double) from)
							.doubleValue()) * timer.getProgress();
		} else {
			// The cast truncates, so counting 0 to 250 at progress 0.999 shows 249 and reaches 250
			// only at progress 1.
			return ((Integer) from).intValue()
					+ (int) ((((Integer) to).intValue() - ((Integer) from)
							.intValue()) * timer.getProgress());
		}
	}

	private AmountKind classify(String input) {
		if (NumberCheck.isInteger(input))
			return AmountKind.Integer;
		if (NumberCheck.isDecimal(input))
			return AmountKind.Decimal;
		return AmountKind.None;
	}

	public void setDoubleLimit(int doubleLimit) {
		// Negative limits are ignored and the previous value, 2 by default, stays.
		if (doubleLimit < 0)
			return;
		this.doubleLimit = doubleLimit;
	}

	public String getAnimText() {
		return animText != null ? animText.toString() : null;
	}

	public void resetText() {
		// Shows zero in the shape of the last classified amount; after non-numeric text nothing
		// changes.
		if (kind == AmountKind.Decimal) {
			super.setText("0.00");
		} else if (kind == AmountKind.Integer) {
			super.setText("0");
		}
	}
}
