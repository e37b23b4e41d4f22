/*
 * Plain text row that attaches an EditTextWatcher to its input field, so every edit is stored as
 * both val and text, and validates through checkInput.
 */
package com.ixtetix.quickloan.formitem;

import android.text.TextWatcher;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;

import lib.hd.form.BaseFormItem.FormKey;

public class EditTextFormItem extends BaseFormItem
{

    private TextWatcher watcher;

    @Override
    public Enum getType()
    {
        return getFieldType();
    }

    public FormItemType getFieldType()
    {
        return FormItemType.et;
    }

    @Override
    protected void onInit(LoanItemHolder holder)
    {
        super.onInit(holder);

        watcher = new EditTextWatcher(this);
        holder.getInputField().addTextChangedListener(watcher);
    }

    @Override
    public boolean isShown()
    {
        return checkInput();
    }

    @Override
    protected void bindView(LoanItemHolder holder)
    {
        super.bindView(holder);

        // Shows the stored text again when the row is bound; with the watcher attached, setText
        // also feeds it back into val.
        holder.getInputField().setText(getString(FormKey.text));
    }
}
