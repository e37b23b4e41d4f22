/*
 * Base for single-value rows that show either an editable numeric field or a read-only text view,
 * switched by setContentEditable. Most setters and getters pick their target by checking whether
 * the edit field is GONE, so setContentEditable should run before them. Focus gained on the edit
 * field becomes a click on the whole module, and any typing dismisses an open validation alert.
 * Subclasses supply the unit text.
 */
package com.ixtetix.calc.lib.inputModules.base;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.BaseValue;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.views.LimitedEditText;

import lib.self.resource.ResourceHelper;

public abstract class BasePlainTextModule<T extends BaseValue> extends Module<T> {

    public BasePlainTextModule(Context context, IModuleMgr calc) {
        super(context, calc);
        // The views come from field initializers, which Java runs after super(...) returns and
        // before this body.
        mEtContent.setOnFocusChangeLsn(mOnFocusChangedLsn);
        mEtContent.setChangeColor(true);
        // The layout may lack a unit view, so the unit is set only when one was found.
        if (mTvUnit != null) {
            setUnit(getUnit());
        }

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any edit closes an open validation alert, so a stale error does not stay over
                // the field.
                if (getCalc().getValidationMethodHolder().isAlertWindowShow()) {
                    getCalc().getValidationMethodHolder().dismissAlertWindow();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    protected abstract String getUnit();

    @Override
    protected int getViewResId() {
        return R.layout.module_plain_text;
    }

    protected void setMaxValue(final double maxInclusive) {
        // The limit applies only while the edit field is not GONE, that is in editable mode.
        if (mEtContent.getVisibility() != View.GONE) {
            mEtContent.setMaxValue(maxInclusive);
        }
    }

    protected void setChangeColor(boolean changeColor) {
        mEtContent.setChangeColor(changeColor);
    }

    protected void setDecimalCount(final int count) {
        // Unlike setMaxValue, this requires VISIBLE, so an INVISIBLE field is skipped.
        if (mEtContent.getVisibility() == View.VISIBLE) {
            mEtContent.setDecimalCount(count);
        }
    }

    protected void setRightArrowVisibility(int visibility) {
        mRightArrow.setVisibility(visibility);
    }

    protected void setContentEditable(boolean editable) {
        if (editable) {
            mTvContent.setVisibility(View.GONE);
            mEtContent.setVisibility(View.VISIBLE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mEtContent.setVisibility(View.GONE);
        }
    }

    public void setFocus(boolean focus) {
        // These focus changes are programmatic, so the focus listener is detached around them to
        // keep it from calling performClick; in display mode nothing happens.
        if (mEtContent.getVisibility() != View.GONE) {
            if (focus) {
                mEtContent.removeFocusChangeLsn();
                mEtContent.requestFocus();
                mEtContent.setOnFocusChangeLsn(mOnFocusChangedLsn);
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                mEtContent.removeFocusChangeLsn();
                mEtContent.clearFocus();
                mEtContent.setOnFocusChangeLsn(mOnFocusChangedLsn);
                //取消软键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
            }
        }

    }

    protected void setEtInteger() {
        mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    protected void setHint(String text) {
        mEtContent.setHint(text);
    }

    protected void setTextChangeWatcher(TextWatcher watcher) {
        // Attaches only to the read-only text view in display mode; setEditTextChangeWather covers
        // the editable case.
        if (mEtContent.getVisibility() == View.GONE) {
            mTvContent.addTextChangedListener(watcher);
        }
    }

    protected void setEditTextChangeWather(TextWatcher watcher) {
        if (mEtContent.getVisibility() != View.GONE) {
            mEtContent.addTextChangedListener(watcher);
        }

    }

    protected void setText(String text) {
        if (mEtContent.getVisibility() == View.GONE) {
            mTvContent.setText(text);
        } else {
            mEtContent.setText(text);
        }
    }

    protected void setTextColor(int color) {
        if (mEtContent.getVisibility() == View.GONE) {
            mTvContent.setTextColor(ResourceHelper.getColor(color));
        } else {
            mEtContent.setTextColor(ResourceHelper.getColor(color));
        }
    }

    protected String getText() {
        // An empty edit field reads as "0", so isTextEmpty can be true only in display mode.
        if (mEtContent.getVisibility() == View.GONE) {
            return mTvContent.getText().toString();
        } else {
            if (mEtContent.getText().toString().equals("")) {
                return "0";
            } else {
                return mEtContent.getText().toString();
            }
        }
    }

    protected boolean isTextEmpty() {
        return TextUtils.isEmpty(getText());
    }

    protected void setUnit(String unit) {
        mTvUnit.setText(unit);
    }

    @Override
    public void reset() {
        // reset and onCreate both write "0" to whichever view is active.
        setText("0");
    }

    @Override
    public void onCreate() {
        setText("0");
    }

    protected LimitedEditText getEtContent() {
        return mEtContent;
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        // Module width minus the arrow and its margins, the content's right margin, and the unit's
        // margins and width when a unit view exists. With 1000 px width, a 40 px arrow with 10 px
        // margins on each side, no content margin and a 60 px unit with no margins, x is
        // 1000-40-20-60 = 880.
        ViewGroup.MarginLayoutParams ivMl = (ViewGroup.MarginLayoutParams) mRightArrow.getLayoutParams();
        ViewGroup.MarginLayoutParams viewMp = mEtContent.getVisibility() == View.GONE ? (ViewGroup.MarginLayoutParams) mTvContent.getLayoutParams() : (ViewGroup.MarginLayoutParams) mEtContent.getLayoutParams();
        ViewGroup.MarginLayoutParams untiMl = mTvUnit == null ? null : (ViewGroup.MarginLayoutParams) mTvUnit.getLayoutParams();
        int x = 0;

        x += getWidth();
        x -= mRightArrow.getWidth();
        x -= ivMl.leftMargin;
        x -= ivMl.rightMargin;
        x -= viewMp.rightMargin;
        if (untiMl != null) {
            x -= untiMl.leftMargin;
            x -= untiMl.rightMargin;
            x -= mTvUnit.getWidth();
        }
        return x;
    }

    /**
     * Package-private, unlike the other views, so classes in this package can reach it directly.
     */
    LimitedEditText mEtContent = (LimitedEditText) findViewById(R.id.content_et_module_plain_string);
    private TextView mTvContent = (TextView) findViewById(R.id.content_tv_module_plain_string);
    private View mRightArrow = findViewById(R.id.right_arrow_iv_module_plain_string);
    private TextView mTvUnit = (TextView) findViewById(R.id.unit_tv_module_plain_string);
    /**
     * When the field gains focus, the module itself is clicked; the listener is removed during
     * performClick so focus moved by the click handler does not re-enter it.
     */
    private LimitedEditText.OnFocusChangedLsn mOnFocusChangedLsn = new LimitedEditText.OnFocusChangedLsn() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                mEtContent.removeFocusChangeLsn();
                BasePlainTextModule.this.performClick();
                mEtContent.setOnFocusChangeLsn(this);
            }
        }
    };

}
