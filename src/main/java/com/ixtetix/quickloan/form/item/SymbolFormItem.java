/*
 * A text row that shows a symbol from FormKey.symbol next to the input. Its check passes for any
 * input, so it never blocks the form.
 */
package com.ixtetix.quickloan.form.item;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

public class SymbolFormItem extends EditTextFormItem {
    /**
     * Set by the one-argument constructor, and true when the no-argument constructor is used.
     */
    private boolean skipValidation = true;

    public SymbolFormItem() {
    }

    public SymbolFormItem(boolean skipValidation) {
        this.skipValidation = skipValidation;
    }

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public boolean check() {
        // Gives true whether or not skipValidation is set. The input itself is never
        // examined.
        return true;
    }

    @Override
    public void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        holder.getSymbolText().setText(getString(FormKey.symbol));
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.et_symbol;
    }

    @Override
    public void setValText(String val, String text) {
        super.setValText(val, text);
    }
}
