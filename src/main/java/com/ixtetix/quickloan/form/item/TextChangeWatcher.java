/*
 * Forwards each finished edit of an input field to its EditTextFormItem, passing the holder
 * captured at creation. The before and during callbacks do nothing.
 */
package com.ixtetix.quickloan.form.item;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

class TextChangeWatcher implements TextWatcher {

    final EditTextFormItem owner;
    final LoanItemHolder views;

    TextChangeWatcher(EditTextFormItem owner, LoanItemHolder views) {
        this.owner = owner;
        this.views = views;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * onTextEdited is protected, and this same-package class may call it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        owner.onTextEdited(s, views);
    }
}
