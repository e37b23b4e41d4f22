/*
 * Base for selection rows whose right-hand text shows the hint in a hint color until a val is
 * stored, then the stored text in blue; it also offers list helpers for building popup data.
 */
package com.ixtetix.quickloan.formitem;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

import java.util.ArrayList;

import lib.hd.form.BaseFormItem.FormKey;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.resource.ResourceHelper;
import lib.self.util.TextUtil;

public abstract class HintColorFormItem extends BaseFormItem
{

    protected boolean enabled2 = true;

    @Override
    protected void bindView(LoanItemHolder holder)
    {
        super.bindView(holder);

        // Relies on the holder having a right-hand text view; when val is empty the hint set by
        // the parent stays visible.
        if (TextUtil.isEmpty(getString(FormKey.val)))
        {
            holder.getRightText().setTextColor(ResourceHelper.getColor(R.color.text_loan_step_text_color_hint));
        } else
        {
            holder.getRightText().setText(getString(FormKey.text));
            holder.getRightText().setTextColor(ResourceHelper.getColor(R.color.blue_global));
        }
    }

    protected ArrayList<String> appendSuffix(ArrayList<String> arr, CharSequence suffix)
    {
        // Returns a new list in the same order, e.g. ["1","2"] with suffix "x" gives ["1x","2x"],
        // leaving arr untouched.
        ArrayList<String> list = new ArrayList<String>();

        for (String str : arr)
        {
            list.add(str + suffix);
        }

        return list;
    }

    protected ArrayList<String> extractValues(ArrayList<IdValueStore> arr)
    {
        ArrayList<String> list = new ArrayList<String>();

        for (IdValueStore item : arr)
        {
            String str = item.getString(IdValueType.val);

            list.add(str);
        }

        return list;
    }

}
