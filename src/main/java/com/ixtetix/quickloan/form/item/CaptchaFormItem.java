/*
 * A numeric text row for a captcha code that keeps its parent's edit-text behaviour, forces the
 * keyboard to digits and hands click handling to the countdown view.
 */
package com.ixtetix.quickloan.form.item;

import android.text.InputType;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

public class CaptchaFormItem extends EditTextFormItem {

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.captcha;
    }

    @Override
    public void refreshLine(LoanItemHolder holder) {
        super.refreshLine(holder);
        holder.getInputField().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        setClickTo(holder.getCountDown());
    }

    /**
     * Overrides the parent so typing here only stores the text as both value and display text,
     * with no completion-percent notifications.
     */
    @Override
    protected void onTextEdited(CharSequence s, LoanItemHolder holder) {
        this.setValText(s.toString(), s.toString());
    }

}
