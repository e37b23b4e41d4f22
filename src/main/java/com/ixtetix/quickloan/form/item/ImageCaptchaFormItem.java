/*
 * A text row for an image captcha that hands clicks to the captcha image view and stores typed
 * text without the parent's percent notifications.
 */
package com.ixtetix.quickloan.form.item;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

public class ImageCaptchaFormItem extends EditTextFormItem {

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.img_captcha;
    }

    /**
     * Adds nothing to the parent's length limit, divider and watcher setup.
     */
    @Override
    public void refreshLine(LoanItemHolder holder) {
        super.refreshLine(holder);
    }

    @Override
    public void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        setClickTo(holder.getCaptchaImage());
    }

    @Override
    protected void onTextEdited(CharSequence s, LoanItemHolder holder) {
        this.setValText(s.toString(), s.toString());
    }

}
