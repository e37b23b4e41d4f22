/*
 * A number-keyboard text row for a mobile number or an age, chosen by FormKey.config. Its check
 * adds a format rule on top of the parent's check.
 */
package com.ixtetix.quickloan.form.item;

import android.text.InputType;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;
import com.ixtetix.quickloan.model.keys.LoanFormKeys.LoanFormField;

import lib.hd.model.IdValueStore;
import lib.self.util.RegexUtil;
import lib.self.util.TextUtil;
import lib.self.util.ToastUtil;

public class PhoneFormItem extends EditTextFormItem {
    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.et_phone;
    }

    @Override
    public void refreshLine(LoanItemHolder holder) {
        super.refreshLine(holder);
        holder.getInputField().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Runs the parent's check first, so empty input fails there. A mobile val must satisfy
     * RegexUtil.isMobile, and an age val fails only when empty. Other configs pass once the
     * parent's check passes.
     */
    @Override
    public boolean check() {
        if (super.check()) {
            if (getSerializable(FormKey.config).equals(LoanFormField.mobile)) {
                if (!RegexUtil.isMobile(getString(FormKey.val))) {
                    ToastUtil.show("请输入正确的手机号");
                    return false;
                }
            } else if (getSerializable(FormKey.config).equals(LoanFormField.age)) {
                if (TextUtil.isEmpty(getString(FormKey.val))) {
                    ToastUtil.show("请输入正确的年龄");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void loadFrom(IdValueStore idValue) {
        super.loadFrom(idValue);
        save(FormKey.text, idValue.getObject(IdValueStore.IdValueType.val));
    }
}
