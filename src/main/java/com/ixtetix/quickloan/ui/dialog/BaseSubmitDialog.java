/*
 * Abstract confirm dialog that swaps in the dialog_base_submit layout, while subclasses still
 * provide the message and both button labels.
 */
package com.ixtetix.quickloan.ui.dialog;

import android.content.Context;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.dialog.base.ConfirmDialogBase;

public abstract class BaseSubmitDialog extends ConfirmDialogBase {

    public BaseSubmitDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_base_submit;
    }
}
