/*
 * TextWatcher for DecimalFormItem that trims the edited text as it changes and stores both a
 * scaled integer val and the displayed text in the item.
 */
package com.ixtetix.quickloan.formitem;

import android.text.Editable;
import android.text.TextWatcher;

import lib.self.util.TextUtil;

class DecimalWatcher implements TextWatcher
{

    final DecimalFormItem item;

    DecimalWatcher(DecimalFormItem item)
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
        // Empty text or a lone point clears val and text; a lone point is also deleted, and
        // Android reports that edit back through afterTextChanged, running this method again with
        // empty text.
        if (TextUtil.isEmpty(editable) || editable.toString().equals("."))
        {
            if (editable.length() == 1)
            {
                editable.delete(0, 1);
            }

            item.saveValueText("", "");
        } else
        {
            if (Double.valueOf(editable.toString()) > 8999.9999d)
            {
                // Over the limit, the last typed character is dropped, e.g. "9000" becomes "900";
                // the edit re-enters this method, which then stores the shorter value.
                editable.delete(editable.length() - 1, editable.length());
            } else
            {
                // keep at most one digit after the decimal point
                if (editable.toString().contains("."))
                {
                    if (editable.length() > (editable.toString().indexOf(".") + 2))
                    {
                        int index = editable.toString().indexOf(".");
                        editable.delete(index + 2, index + 3);
                    }
                }

                // stored value is the entered number times 10000
                int val = (int) (Double.valueOf(editable.toString()) * 10000);
                // For example "2.5" saves val "25000" and text "2.5".
                item.saveValueText(val + "", editable.toString());
            }
        }

    }

}
