/*
 * Restricts an EditText to number input. After each change a TextWatcher deletes a lone point, a
 * leading zero before anything but a point, a last character that pushes the value over an
 * optional maximum, and decimals beyond mDecimalCount (2 by default), and it can give a plain 0 a
 * separate color. Each edit the watcher makes is wrapped in removeListener and addListener so the
 * change does not re-enter the watcher. Focus changes swap a 0 placeholder with empty text before
 * passing the event to an optional OnFocusChangedLsn.
 */
package com.ixtetix.calc.lib.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.ixtetix.calc.lib.R;

import lib.self.resource.ResourceHelper;

public class LimitedEditText extends EditText {

    /**
     * -999 means no maximum. setMaxValue ignores values of zero or below, so a maximum once set is
     * kept.
     */
    double mMax = -999;
    boolean mChangeColor = false;
    int mDecimalCount = 2;

    private static final String KZero = "0";
    private static final String KPoint = ".";
    private TextWatcher mTextWatcher;

    public void setMaxValue(double max) {
        if (max <= 0) return;
        mMax = max;
    }

    public LimitedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        mTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();
                // An emptied field is left as it is, and the focus handler fills in 0 when focus
                // leaves.
                if (str.equals("")) return;

                if (mChangeColor) {
                    if (str.equals(KZero)) { // 0
                        setTextColor(ResourceHelper.getColor(R.color.text_ccc));
                    } else {
                        setTextColor(ResourceHelper.getColor(R.color.calc_text_color_value));
                    }
                }

                // A lone point typed first is deleted.
                if (str.length() == 1 && str.equals(KPoint)) {
                    removeListener();
                    s.delete(0, 1);
                    addListener();
                } else {
                    // Over the maximum, the last character is removed: with a maximum of 100,
                    // typing "1005" leaves "100".
                    if (mMax != -999 && Double.valueOf(str) > mMax) {
                        removeListener();
                        s.delete(str.length() - 1, str.length());
                        addListener();
                    }

                    // A leading zero not followed by a point is dropped, so "05" becomes "5" while
                    // "0.5" stays.
                    if (str.length() != 1 && str.substring(0, 1).equals(KZero) && !str.substring(1, 2).equals(KPoint)) {
                        removeListener();
                        s.delete(0, 1);
                        addListener();
                    } else {
                        int index = str.indexOf(KPoint);
                        // Extra decimals are cut. With two allowed, "1.2345" has its point at
                        // index 1 and is cut from index 4, leaving "1.23".
                        if (index != -1 && str.substring(index + 1).length() > mDecimalCount) {
                            removeListener();
                            s.delete(index + 1 + mDecimalCount, s.length());
                            addListener();
                        }
                    }
                }
            }
        };

        addListener();

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String str = getText().toString();
                // On focus a lone 0 placeholder is cleared for typing, and on leaving, an empty
                // field gets 0 back.
                if (hasFocus) {
                    if (str.equals(KZero)) {
                        setText("");
                    }
                } else {
                    if (str.equals("")) {
                        setText(KZero);
                    }
                }

                // The external listener runs after this view's own adjustment, so it sees the text
                // already swapped.
                if (mOnFocusChangedLsn != null) {
                    mOnFocusChangedLsn.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    final void addListener() {
        addTextChangedListener(mTextWatcher);
    }


    final void removeListener() {
        removeTextChangedListener(mTextWatcher);
    }

    public void setChangeColor(boolean change) {
        mChangeColor = change;
    }

    public void setDecimalCount(int count) {
        mDecimalCount = count;
    }

    OnFocusChangedLsn mOnFocusChangedLsn = null;

    public void setOnFocusChangeLsn(OnFocusChangedLsn lsn) {
        mOnFocusChangedLsn = lsn;
    }

    public void removeFocusChangeLsn() {
        mOnFocusChangedLsn = null;
    }

    public interface OnFocusChangedLsn {
        public void onFocusChange(View v, boolean hasFocus);
    }
}
