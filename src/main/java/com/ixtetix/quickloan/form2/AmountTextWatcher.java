/*
 * Checks a numeric amount field after each edit and passes valid amounts to a form item's
 * setValText. Values above 200000 are rewritten in the field and capped. Negative values show a
 * toast and are not passed on.
 */
package com.ixtetix.quickloan.form2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixtetix.quickloan.form.item.SymbolFormItem;

import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

class AmountTextWatcher implements TextWatcher {
    final LoanApplyFormFragment owner;
    final EditText editText;
    final SymbolFormItem callback;

    AmountTextWatcher(LoanApplyFormFragment owner, EditText text, SymbolFormItem callback) {
        this.owner = owner;
        this.editText = text;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String currentValue = s.toString();
        // An empty field is ignored, so clearing the input leaves the form item's last value in
        // place.
        if (TextUtil.isEmpty(currentValue))
            return;
        try {
            // Text that does not parse as a long, including values beyond its range, throws. The
            // empty catch then skips it, and the form item keeps its previous value.
            long amount = Long.valueOf(s.toString());
            // Amounts above 200000 are capped in the input field
            if (amount > 200000) {
                // Setting the text fires this watcher again with "200000", which passes the
                // checks. The cursor is then moved to the end so typing continues after the
                // digits.
                editText.setText(200000 + "");
                editText.setSelection(editText.getText().length());
                amount = 200000;
            } else if (amount < 0) {
                ToastUtil.show("金额不能为负数");
                return;
            }
            // The same string is used as both the id and the displayed value.
            callback.setValText(amount + "", amount + "");
        } catch (Exception e) {
        }
    }
}
