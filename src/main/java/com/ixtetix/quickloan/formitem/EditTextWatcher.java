/*
 * Mirrors the field's whole current text into the item after each change, using the same string
 * for val and text, so clearing the field empties both.
 */
package com.ixtetix.quickloan.formitem;

import android.text.Editable;
import android.text.TextWatcher;

class EditTextWatcher implements TextWatcher
{

    final EditTextFormItem item;

    EditTextWatcher(EditTextFormItem item)
    {
        this.item = item;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

    @Override
    public void afterTextChanged(Editable editable)
    {
        item.saveValueText(editable.toString(), editable.toString());
    }

}
