/*
 * A plain text row whose check passes for any input, even empty.
 */
package com.ixtetix.quickloan.form.item;

public class ValidationFreeFormItem extends EditTextFormItem {

    @Override
    public boolean check() {
        return true;
    }
}
