/*
 * A separator row with a caption. After FormItem binds the label and hint, it shows FormKey.text
 * in the split text view. refreshLine skips the divider for split_text.
 */
package com.ixtetix.quickloan.form.item;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

/**
 * 带文字的分割线
 */
public class SplitTextFormItem extends FormItem {
    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.split_text;
    }

    @Override
    protected void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        holder.getSplitText().setText(getString(FormKey.text));
    }

}
