/*
 * Shows money amounts and can count up from zero to the value. With setUseAnim(true), setText
 * stores the text as the target, classifies it as Integer or Decimal, and shows a zero
 * placeholder. startAnim then passes 0 and the parsed target to ProgressUtil together with this
 * view: getCurrentValue interpolates from the shared InterpolatedTimer's progress, and
 * setViewValue formats and shows the value. Without animation, or for text that is neither integer
 * nor decimal, setText shows the text through TextFormatter at once.
 */
package com.ixtetix.calc.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.calc.lib.interfaces.IAnimView;
import com.ixtetix.calc.lib.util.ProgressUtil;

import lib.self.timing.InterpolatedTimer;
import lib.self.util.NumberUtil;
import lib.self.util.TextFormatter;
import lib.self.util.TextUtil;
import lib.self.views.AutoScaleTextView;

// 有动画效果的 金钱 类型 text 控件
public class MoneyTextView extends AutoScaleTextView implements IAnimView<Object> {

    private final static long KAnimDuration  = 700;
    private final static int  KAnimFrequency = 50;

    private InterpolatedTimer mInterpolatorUtil;
    private ETextType         mTextType;

    /**
     * Number of decimals used when a Double is shown; each constructor sets it to 2 before init.
     */
    private int      mDoubleLimit;
    private CharSequence mAnimText;
    private boolean mUseAnim;

    public MoneyTextView(Context context) {
        super(context);

        mDoubleLimit = 2;
        init();
    }

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mDoubleLimit = 2;
        init();
    }

    public MoneyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mDoubleLimit = 2;
        init();
    }

    @Override
    public void useInitSize(String text) {
        super.useInitSize(TextFormatter.format(text));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mUseAnim) {
            mAnimText = text;

            // With animation on, a null text throws NullPointerException here, while the plain
            // path below shows "" for null.
            mTextType = parseTextType(text.toString());
            if (mTextType == ETextType.None) { // 用户错误数据
                super.setText(TextFormatter.format(text.toString()), type);
                mUseAnim = false;
                mAnimText = null;
            } else if (mTextType == ETextType.Decimal) {
                // Decimal and integer targets show a zero placeholder until startAnim runs.
                super.setText("0.00", type);
            } else if (mTextType == ETextType.Integer) {
                super.setText("0", type);
            }
        } else {
            super.setText(text == null ? "" : TextFormatter.format(text.toString()), type);
        }
    }

    private void init() {
        mAnimText = null;
        mUseAnim = false;
        mTextType = ETextType.None;

        // 动画插值器
        mInterpolatorUtil = new InterpolatedTimer();
        mInterpolatorUtil.setup(KAnimDuration, InterpolatedTimer.InterpolatorType.ELinear, 0);
    }

    public void setUseAnim(boolean use) {
        mUseAnim = use;
    }

    public boolean isUseAnim() {
        return mUseAnim;
    }

    public void startAnim() {

        // Animation is turned off first so that values written during the count go through the
        // plain formatting path of setText, instead of being stored as a new target.
        if (mUseAnim) {
            mUseAnim = false;
        }

        // Nothing starts when the last text was not a number.
        if (mTextType == ETextType.Integer) {
            new ProgressUtil().progressFromBeginToEnd(this, 0, Integer.parseInt(mAnimText.toString()),
                    KAnimFrequency, mInterpolatorUtil, this);

        } else if (mTextType == ETextType.Decimal) {

            new ProgressUtil().progressFromBeginToEnd(this, 0.0, Double.parseDouble(mAnimText.toString()),
                    KAnimFrequency, mInterpolatorUtil, this);
        }
    }

    @Override
    public void setViewValue(View view, Object value) {

        String result;
        if (value instanceof Double) {
            // Doubles are formatted by NumberUtil with mDoubleLimit decimals, and the overridden
            // setText then runs TextFormatter over that result.
            result = NumberUtil.format((Double) value, mDoubleLimit);
        } else {
            result = TextUtil.toText(value);
        }

        ((TextView) view).setText(result);
    }

    @Override
    public Object getCurrentValue(Object begin, Object end, InterpolatedTimer interpolatorUtil) {

        // The branch follows the type of end, and begin must have the same type. For example, 0.0
        // to 250.0 at progress 0.4 gives 100.0, and 0 to 7 at 0.5 gives (int) 3.5 = 3.
        Object result = 0;
        if (end instanceof Double) {
            result = (Double) begin + ((Double) end - (Double) begin) * interpolatorUtil.getProgress();
        } else {
            result = (Integer) begin + (int) (((Integer) end - (Integer) begin) * interpolatorUtil.getProgress());
        }
        return result;
    }

    private ETextType parseTextType(String value) {

        ETextType type = ETextType.None;

        // Integer is tested before decimal, and text matching neither stays None.
        if (NumberUtil.isInteger(value)) { // 整数
            type = ETextType.Integer;
        } else if (NumberUtil.isDecimal(value)) { // 有小数点
            type = ETextType.Decimal;
        }
        return type;
    }

    public void setDoubleLimit(int limit) { // 元 小数点的位数
        // Negative limits are ignored and keep the previous value.
        if (limit >= 0) {
            mDoubleLimit = limit;
        }
    }

    public String getAnimText() {
        return mAnimText != null ? mAnimText.toString() : null;
    }

    public void reset() { // 重置 显示 0

        // A None type leaves the text unchanged.
        if (mTextType == ETextType.Decimal) {
            super.setText("0.00");
        } else if (mTextType == ETextType.Integer) {
            super.setText("0");
        }
    }

    private enum ETextType {

        None,
        Integer,
        Decimal
    }

}
