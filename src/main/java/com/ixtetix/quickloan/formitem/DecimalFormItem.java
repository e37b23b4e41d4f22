/*
 * Decimal number row: it switches its input field to numeric decimal entry and attaches a
 * DecimalWatcher that writes a scaled val and the raw text as the user types; validation passes
 * through checkInput.
 */
package com.ixtetix.quickloan.formitem;

import android.text.InputType;
import android.text.TextWatcher;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.form.item.FormItem.FormItemType;

import lib.hd.form.BaseFormItem.FormKey;

public class DecimalFormItem extends BaseFormItem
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

        holder.getInputField().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        watcher = new DecimalWatcher(this);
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

        // Restores the typed text from the store; once the watcher is attached, this setText runs
        // it again and recomputes val from the restored text.
        holder.getInputField().setText(getString(FormKey.text));
    }

}
